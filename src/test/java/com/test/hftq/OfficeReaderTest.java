package com.test.hftq;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.test.hftq.reader.OfficeReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The office reader (J6): a text file and a Word file that another app opens with the reader (VIEW,
 * as a content Uri and as a file Uri) show their text: the reader's page view draws the document's lines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class OfficeReaderTest {
    /** Records the text that a view draws (Layout draws a line as drawText or drawTextRun). */
    static final class TextCanvas extends Canvas {
        final StringBuilder text = new StringBuilder();

        TextCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        private void add(CharSequence s) {
            text.append(s).append('\n');
        }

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
        TextCanvas canvas = new TextCanvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888));
        root.draw(canvas);
        return canvas.text.toString();
    }

    private static File storage(String path) {
        AppDriver.grantAllFilesAccess();
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        return file;
    }

    /** A minimal Word document (Office Open XML package) with the given paragraphs. */
    private static void writeDocx(File file, String... paragraphs) throws IOException {
        StringBuilder body = new StringBuilder();
        for (String p : paragraphs) body.append("<w:p><w:r><w:t>").append(p).append("</w:t></w:r></w:p>");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            put(zip, "[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                    + "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                    + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                    + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                    + "<Override PartName=\"/word/document.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml\"/>"
                    + "</Types>");
            put(zip, "_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                    + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                    + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"word/document.xml\"/>"
                    + "</Relationships>");
            put(zip, "word/document.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                    + "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                    + body + "</w:body></w:document>");
        }
    }

    private static void put(ZipOutputStream zip, String name, String text) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes("UTF-8"));
        zip.closeEntry();
    }

    @Test
    public void textFileSharedByAnotherAppShowsItsLines() throws Exception {
        File txt = storage("Documents/notes.txt");
        try (FileOutputStream out = new FileOutputStream(txt)) {
            out.write("Shopping list for Monday\nBread, milk and apples\nCr\u00e8me br\u00fbl\u00e9e\n".getBytes("UTF-8"));
        }
        // Another app hands the file over as a content Uri (a FileProvider's, with no "_data"
        // column): the reader copies it into the app's Docs folder, indexes and shows the copy.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        Uri uri = androidx.core.content.FileProvider.getUriForFile(app, app.getPackageName() + ".provider", txt);
        AppDriver driver = new AppDriver();
        Activity activity = driver.start(AppDriver.viewIntent(uri, "text/plain"));
        assertEquals(OfficeReaderActivity.class, activity.getClass());
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.screen(activity).contains("notes"));

        String drawn = drawnText(activity);
        assertTrue(drawn, drawn.contains("Shopping list for Monday"));
        assertTrue(drawn, drawn.contains("Bread, milk and apples"));
        assertTrue(drawn, drawn.contains("Cr\u00e8me br\u00fbl\u00e9e"));
    }

    @Test
    public void wordFileOpenedFromAnotherAppShowsItsParagraphs() throws Exception {
        File docx = storage("Download/letter.docx");
        writeDocx(docx, "Dear Anna,", "The meeting moves to Thursday at ten.");
        AppDriver driver = new AppDriver();
        Activity activity = driver.start(AppDriver.viewIntent(Uri.fromFile(docx),
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"));
        assertEquals(OfficeReaderActivity.class, activity.getClass());
        assertTrue(AppDriver.screen(activity).contains("letter"));

        String drawn = drawnText(activity);
        assertTrue(drawn, drawn.contains("Dear Anna,"));
        assertTrue(drawn, drawn.contains("The meeting moves to Thursday at ten."));
    }
}
