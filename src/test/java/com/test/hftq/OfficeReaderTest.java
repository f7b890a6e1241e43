/*
 * Writes seven small documents in the formats the office reader takes, some with the Apache POI
 * writers and some by hand as zip packages or a raw Word 97 binary, opens each with a VIEW intent
 * and checks that the reader's window draws their words. A Canvas subclass records every text draw
 * during one drawing pass of the window, which is how drawn text is read without screenshots. It
 * then walks from the launcher through the home's Word card to a longer document and exercises the
 * reader's bar in order: search, rotation, share, night mode and convert-to-PDF. Pixel checks on
 * the drawn page list detect the search mark's colour and the page background, and each step
 * reuses the same reader, so it starts from the page and state the previous step left.
 */
package com.test.hftq;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.scroll.ScalableListLayout;
import com.test.hftq.main.MainActivity;
import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.tools.remote.ToolsRemoteActivity;

import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The office reader: each of the seven formats that another app opens with the reader (VIEW, as a
 * content Uri or a file Uri) shows its text (the reader's page view draws the document's lines); from
 * the home list, the reader's bar: search steps through the matches (marked on the page), rotation,
 * share, the details sheet's night mode and its convert-to-PDF entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfficeReaderTest {
    /** Records the text that a view draws (Layout draws a line as drawText or drawTextRun). */
    static final class TextCanvas extends Canvas {
        /**
         * Every recorded draw ends in a newline, so the pieces of one pass can be told apart and
         * searched with contains.
         */
        final StringBuilder text = new StringBuilder();

        TextCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        private void add(CharSequence s) {
            text.append(s).append('\n');
        }

        /**
         * Each override records only the drawn slice, given by index and count or start and end,
         * then calls super so the bitmap is still painted.
         */
        @Override
        public void drawText(char[] chars, int index, int count, float x, float y, Paint paint) {
            add(new String(chars, index, count));
            super.drawText(chars, index, count, x, y, paint);
        }

        @Override
        public void drawText(String s, float x, float y, Paint paint) {
            add(s);
            super.drawText(s, x, y, paint);
        }

        @Override
        public void drawText(String s, int start, int end, float x, float y, Paint paint) {
            add(s.substring(start, end));
            super.drawText(s, start, end, x, y, paint);
        }

        @Override
        public void drawText(CharSequence s, int start, int end, float x, float y, Paint paint) {
            add(s.subSequence(start, end));
            super.drawText(s, start, end, x, y, paint);
        }

        /**
         * The context range only shapes the run, so it is not recorded; the run itself is.
         */
        @Override
        public void drawTextRun(char[] chars, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
            add(new String(chars, index, count));
            super.drawTextRun(chars, index, count, contextIndex, contextCount, x, y, isRtl, paint);
        }

        @Override
        public void drawTextRun(CharSequence s, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
            add(s.subSequence(start, end));
            super.drawTextRun(s, start, end, contextStart, contextEnd, x, y, isRtl, paint);
        }
    }

    /** The text that the reader's window draws. */
    private static String drawnText(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured window still gets a
        // one-pixel bitmap.
        TextCanvas canvas = new TextCanvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888));
        // Drawing the decor view sends every text draw of the window through the recording
        // overrides.
        root.draw(canvas);
        return canvas.text.toString();
    }

    private static File storage(String path) {
        // Access is granted on every call, so any file made here is visible to the app's scans.
        AppDriver.grantAllFilesAccess();
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Parent folders are made here, so the writers below can create the file directly.
        file.getParentFile().mkdirs();
        return file;
    }

    /** A minimal Office Open XML package: its content types and the given parts (name, xml). */
    private static void writeZip(File file, String... parts) throws IOException {
        // Parts come as name and XML pairs; an odd count fails at parts[i + 1].
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            // The content types part comes first and maps the xml extension to one default type,
            // which is enough for the parts added here.
            put(zip, "[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                    + "<Default Extension=\"xml\" ContentType=\"application/xml\"/></Types>");
            // Each part gets the XML declaration prepended, so callers pass only the root element.
            for (int i = 0; i < parts.length; i += 2) put(zip, parts[i], "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + parts[i + 1]);
        }
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes("UTF-8"));
        zip.closeEntry();
    }

    private static void writeDocx(File file, String... paragraphs) throws IOException {
        StringBuilder body = new StringBuilder();
        // Each paragraph becomes one w:p holding one run; the text goes in unescaped, so it must
        // contain no < or &.
        for (String p : paragraphs) body.append("<w:p><w:r><w:t>").append(p).append("</w:t></w:r></w:p>");
        writeZip(file, "word/document.xml", "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                + body + "</w:body></w:document>");
    }

    /**
     * A Word 97 file (POI's HWPF reads it; POI writes none from nothing): its OLE2 container with the
     * WordDocument stream (the FIB and the text) and the 1Table stream (the piece table).
     */
    private static void writeDoc(File file, String... paragraphs) throws IOException {
        // Paragraphs are separated and ended by a carriage return; windows-1252 gives one byte per
        // character, so text.length is both the byte and the character count used below.
        byte[] text = (String.join("\r", paragraphs) + "\r").getBytes("windows-1252");
        // fcMin is where the text starts in the WordDocument stream; fcLcb is the base offset of
        // the int pairs written below, 8 bytes per pair, the second int 4 bytes after the first.
        int fcMin = 1024, fcLcb = 154;
        // The stream is exactly header plus text, little-endian as the format stores its integers.
        ByteBuffer main = ByteBuffer.allocate(fcMin + text.length).order(ByteOrder.LITTLE_ENDIAN);
        main.putShort(0, (short) 0xA5EC).putShort(2, (short) 0xC1).putShort(10, (short) 0x0200).putShort(12, (short) 0xBF);
        main.putShort(32, (short) 14).putShort(62, (short) 22).putInt(64, fcMin + text.length).putInt(76, text.length);
        main.putShort(152, (short) 93);
        main.putInt(fcLcb + 8, 32).putInt(fcLcb + 12, 20);                // style sheet
        main.putInt(fcLcb + 15 * 8, 1800);                              // font table (empty)
        main.putInt(fcLcb + 31 * 8, 1024).putInt(fcLcb + 31 * 8 + 4, 544); // document properties
        main.putInt(fcLcb + 33 * 8 + 4, 21);                            // piece table at 0
        // The text is placed right at fcMin, the offset the piece table points to.
        main.position(fcMin);
        main.put(text);
        // The table stream is a fixed zeroed 2048-byte block; only the fields set below are
        // non-zero.
        ByteBuffer table = ByteBuffer.allocate(2048).order(ByteOrder.LITTLE_ENDIAN);
        table.put(0, (byte) 2).putInt(1, 16).putInt(9, text.length).putInt(15, fcMin * 2 | 0x40000000);
        table.putShort(32, (short) 18).putShort(36, (short) 10);
        try (POIFSFileSystem fs = new POIFSFileSystem(); FileOutputStream out = new FileOutputStream(file)) {
            // HWPF finds the two streams by these exact names in the OLE2 container.
            fs.createDocument(new ByteArrayInputStream(main.array()), "WordDocument");
            fs.createDocument(new ByteArrayInputStream(table.array()), "1Table");
            fs.writeFilesystem(out);
        }
    }

    /** Lays out the Compose views under view (as a frame does). */
    private static void frame(View view) {
        // Compose roots lay out only on a frame; forcing measure and layout makes new rows exist
        // for the tap that follows.
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) ((androidx.compose.ui.platform.ViewRootForTest) view).measureAndLayoutForTest();
        // Recurses through every ViewGroup, since Compose roots may sit anywhere in the tree.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) frame(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    /** The reader's page list, drawn. */
    private static Bitmap pages(OfficeReaderActivity reader) {
        // The active view is the reader's page list; it must already be laid out, as createBitmap
        // rejects a zero size.
        View view = reader.getOfficeController().getActiveView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** How many pixels of the page list have the search mark's colour. */
    private static int marked(OfficeReaderActivity reader) {
        Bitmap bitmap = pages(reader);
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            // Only exact colour matches count, so blended edge pixels are ignored; callers check
            // only for zero or for more than zero.
            for (int x = 0; x < bitmap.getWidth(); x++) if (bitmap.getPixel(x, y) == 0xFFFFD54F) count++;
        }
        return count;
    }

    private static void searchKey(EditText field, String text) {
        field.setText(text);
        // Sending the search action runs the field's editor listener, as the keyboard's search key
        // would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void eachFormatShowsItsTextAndTheBarWorks() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // A stored last-scan time marks this as a later session, so the home's lists are filled by
        // the scan.
        app.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putLong("KEY_LAST_SESSION_SCANNED_TIME", 1L).commit();
        File txt = storage("Documents/notes.txt");
        // The accented line checks that non-ASCII text survives the content Uri copy and the
        // reader's decoding.
        AppDriver.write(txt.getParentFile(), txt.getName(), "Shopping list for Monday\nCr\u00e8me br\u00fbl\u00e9e\n");
        writeDocx(storage("Download/minutes.docx"), "Dear Anna,", "The meeting moves to Thursday at ten.");
        writeDoc(storage("Download/legacy.doc"), "Old memo from 1999", "Keep the receipts.");
        // One row with an inline string cell and a numeric cell; both values must be drawn.
        writeZip(storage("Download/stock.xlsx"), "xl/worksheets/sheet1.xml",
                "<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><sheetData>"
                        + "<row r=\"1\"><c r=\"A1\" t=\"inlineStr\"><is><t>Apples</t></is></c><c r=\"B1\"><v>42</v></c></row>"
                        + "</sheetData></worksheet>");
        try (HSSFWorkbook book = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(storage("Download/stock.xls"))) {
            org.apache.poi.ss.usermodel.Row row = book.createSheet("Cellar").createRow(0);
            row.createCell(0).setCellValue("Pears");
            row.createCell(1).setCellValue(17);
            book.write(out);
        }
        writeZip(storage("Download/slides.pptx"), "ppt/slides/slide1.xml",
                "<p:sld xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\" xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\">"
                        + "<p:cSld><p:spTree><p:sp><p:txBody><a:p><a:r><a:t>Quarterly results</a:t></a:r></a:p></p:txBody></p:sp></p:spTree></p:cSld></p:sld>");
        try (HSLFSlideShow show = new HSLFSlideShow(); FileOutputStream out = new FileOutputStream(storage("Download/deck.ppt"))) {
            show.createSlide().createTextBox().setText("Roadmap for spring");
            show.write(out);
        }
        // Eighty paragraphs make the document run past its first page, so search can move between
        // pages.
        String[] paragraphs = new String[80];
        for (int i = 0; i < paragraphs.length; i++) paragraphs[i] = "Item " + i + " of the agenda.";
        paragraphs[2] = "The budget was read.";
        // The second match is capitalised, so reaching it requires a case-insensitive search.
        paragraphs[70] = "The Budget was approved.";
        File docx = storage("Documents/agenda.docx");
        writeDocx(docx, paragraphs);
        // Each case is the path, the MIME type sent in the intent, and two phrases the reader must
        // draw; "Slide 1" appears in no slide file, so the reader must draw that label itself.
        String[][] cases = {
                {"Download/minutes.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "Dear Anna,", "The meeting moves to Thursday at ten."},
                {"Download/legacy.doc", "application/msword", "Old memo from 1999", "Keep the receipts."},
                {"Download/stock.xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "Apples", "42"},
                {"Download/stock.xls", "application/vnd.ms-excel", "Pears", "17"},
                {"Download/slides.pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "Quarterly results", "Slide 1"},
                {"Download/deck.ppt", "application/vnd.ms-powerpoint", "Roadmap for spring", "Slide 1"},
                {"Documents/notes.txt", "text/plain", "Shopping list for Monday", "Cr\u00e8me br\u00fbl\u00e9e"},
        };
        // Opened from another app, each format shows its text.
        for (String[] c : cases) {
            File file = storage(c[0]);
            // The text file comes as a content Uri (a FileProvider's, with no "_data" column): the
            // reader copies it into the app's Docs folder and shows the copy. The others as file Uris.
            Uri uri = c[1].equals("text/plain")
                    ? androidx.core.content.FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file)
                    : Uri.fromFile(file);
            // A new driver per case starts the VIEW intent as another app would, without the home
            // or splash.
            Activity activity = new AppDriver().start(AppDriver.viewIntent(uri, c[1]));
            assertEquals(c[0], OfficeReaderActivity.class, activity.getClass());
            // The name up to the first dot, such as "minutes", must show on the reader's screen.
            String name = file.getName().substring(0, file.getName().indexOf('.'));
            assertTrue(AppDriver.screen(activity).toString(), AppDriver.screen(activity).contains(name));
            String drawn = drawnText(activity);
            assertTrue(c[0] + ": " + drawn, drawn.contains(c[2]) && drawn.contains(c[3]));
        }

        // From the home list, a longer Word file (the word "budget" on its first and second pages): the reader's bar.
        AppDriver driver = new AppDriver();
        Activity activity = driver.start(AppDriver.launcherIntent());
        // The screens a new user sees before the home (language, paywall) are closed.
        for (int i = 0; i < 2 && !(activity instanceof MainActivity); i++) {
            assertTrue(AppDriver.screen(activity).toString(), AppDriver.tap(activity, "Close"));
            activity = driver.settle();
        }
        assertEquals(MainActivity.class, activity.getClass());
        // The home's Word card lists the Word files; the user taps the document.
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.tap(activity, "Word"));
        activity = driver.settle();
        // Up to ten rounds of forced layout and settling, stopping as soon as the "agenda" row can
        // be tapped.
        for (int i = 0; i < 10 && !AppDriver.tap(activity, "agenda"); i++) {
            // The list (Compose) lays out its rows on the next frames.
            frame(activity.getWindow().getDecorView());
            driver.settle();
        }
        // The cast fails at once if the tap opened anything other than the office reader.
        OfficeReaderActivity reader = (OfficeReaderActivity) driver.settle();
        assertTrue(drawnText(reader).contains("The budget was read."));
        ScalableListLayout pageList = reader.getOfficeController().getActiveView();
        EditText field = reader.getSearchInput();

        // Search: the field opens in the bar (the other controls step aside); each search steps to
        // the next match, on the next page, and marks the word; an empty search does nothing.
        assertTrue(AppDriver.tap(reader, "Search"));
        // The search field starts hidden and the Search tap shows it; Rotate leaves the bar
        // meanwhile.
        assertEquals(View.VISIBLE, field.getVisibility());
        assertFalse(AppDriver.shows(AppDriver.screen(reader), "Rotate"));
        searchKey(field, "budget");
        driver.settle();
        // The first match, paragraph 2, is on the first page, index 0.
        assertEquals(0, pageList.getCurrentPageIndex());
        assertTrue(marked(reader) > 0);
        searchKey(field, "budget");
        driver.settle();
        // Searching the same word again moves to the next match, paragraph 70 on page index 1.
        assertEquals(1, pageList.getCurrentPageIndex());
        assertTrue(marked(reader) > 0);
        // A word that doesn't occur: the earlier marks go, the page stays.
        searchKey(field, "zebra");
        driver.settle();
        assertEquals(1, pageList.getCurrentPageIndex());
        assertEquals(0, marked(reader));
        // Clearing empties the field and removes any marks.
        assertTrue(AppDriver.tap(reader, "Clear search"));
        assertEquals("", field.getText().toString());
        assertEquals(0, marked(reader));
        // A search of only a space counts as empty: no page change and no marks.
        searchKey(field, " ");
        driver.settle();
        assertEquals(1, pageList.getCurrentPageIndex());
        assertEquals(0, marked(reader));
        // Back closes the search field; the reader stays.
        assertEquals(reader, driver.back());
        assertEquals(View.GONE, field.getVisibility());

        // Rotation: landscape with the system bars hidden, on the same page; again: portrait.
        assertTrue(AppDriver.tap(reader, "Rotate"));
        driver.settle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.getRequestedOrientation());
        // Landscape hides the status bar through both fullscreen flags and nothing else.
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, reader.getWindow().getDecorView().getSystemUiVisibility());
        assertEquals(1, pageList.getCurrentPageIndex());
        assertTrue(AppDriver.tap(reader, "Rotate"));
        // The second Rotate applies at once, with no settle, and clears all system UI flags.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, reader.getRequestedOrientation());
        assertEquals(0, reader.getWindow().getDecorView().getSystemUiVisibility());

        // Share offers the file to other apps.
        assertTrue(AppDriver.tap(reader, "Share"));
        // Share starts a chooser wrapping a SEND intent rather than a SEND intent directly.
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Details: night mode from the sheet turns the page dark (a page margin: white, then black).
        int margin = pageList.getHeight() / 2;
        assertEquals(0xFFFFFFFF, pages(reader).getPixel(5, margin));
        assertTrue(AppDriver.tap(reader, "Details"));
        driver.settle();
        // (A check box's click reports no click listener: the tap's effect is checked instead.)
        AppDriver.tapDialog("Enable dark mode");
        driver.settle();
        // The same margin pixel turns opaque black once night mode is on.
        assertEquals(0xFF000000, pages(reader).getPixel(5, margin));

        // Convert to PDF from the sheet starts the remote conversion of this file (Word: source 5).
        assertTrue(AppDriver.tap(reader, "Details"));
        driver.settle();
        // The reader's Convert to PDF entry hands this file to the remote tools screen.
        assertTrue(AppDriver.tapDialog("Convert to PDF"));
        Intent convert = shadowOf(reader).getNextStartedActivity();
        assertEquals(ToolsRemoteActivity.class.getName(), convert.getComponent().getClassName());
        assertEquals(docx.getAbsolutePath(), convert.getStringExtra("KEY_PATH"));
        // The source code for a Word file is 5; the default 0 would show that the extra is
        // missing.
        assertEquals(5, convert.getIntExtra("KEY_SOURCE", 0));
    }
}
