/*
 * Exercises the PDF reader end to end under Robolectric with native graphics, driving real screens
 * through AppDriver and reading the results back from pixels, view text and the saved file. Each
 * test writes a real PDF with PdfBox onto emulated external storage, starts the app from the
 * launcher or a view intent, and then taps controls by their label. Pages are checked by counting
 * dark pixels in the left or right half of the drawn PDFView. Edits are checked by reloading the
 * file and counting its images and annotations. The helpers keep no state, so tests share only the
 * device storage and preferences they set themselves.
 */
package com.test.hftq;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.test.hftq.billing.BillingActivity;
import com.test.hftq.language.LanguageActivity;
import com.test.hftq.main.MainActivity;
import com.test.hftq.reader.PDFReaderActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The PDF reader: a PDF stored on the device, tapped in the home screen's list, opens the reader,
 * which draws its pages, shows a numbered thumbnail per page (a tap on one goes to that page, whose
 * number the page handle shows), and its menu shows the file's name and path; opened again, the
 * document shows the page where the user left it; the bar rotates the screen and opens text mode
 * at that page. A PDF opened from another app takes each edit mode (picture, text, drawing,
 * signature after a rewarded ad) into the file on Done and Save.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfReaderTest {
    /**
     * A real two-page PDF, each page taller than the screen: a black box at the top of each, on the
     * left of the first page and on the right of the second.
     */
    private static void writePdf(File file) throws Exception {
        // Creates the folder on storage first, because PDDocument.save does not create missing
        // parent directories.
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 2; i++) {
                // Each page is 595 by 1700 points. On a 411dp-wide screen the page scales to the
                // width, so one page is much taller than the screen.
                PDPage page = new PDPage(new PDRectangle(595, 1700));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.setNonStrokingColor(0f, 0f, 0f);
                    // PDF coordinates start at the bottom left, so y 1300 to 1600 puts the box
                    // near the top of the page. On the first page it spans x 40 to 240, inside the
                    // left half (595 / 2 = 297.5). On the second page it spans x 355 to 555,
                    // inside the right half. This split is what the left and right darkPixels
                    // checks rely on.
                    content.addRect(i == 0 ? 40 : 355, 1300, 200, 300);
                    content.fill();
                    // A line of (white) text, which text mode shows.
                    content.setNonStrokingColor(1f, 1f, 1f);
                    content.beginText();
                    content.setFont(com.tom_roush.pdfbox.pdmodel.font.PDType1Font.HELVETICA, 24);
                    content.newLineAtOffset(72, 1650);
                    content.showText(i == 0 ? "Page one" : "Page two");
                    content.endText();
                }
            }
            document.save(file);
        }
    }

    /** Counts the dark pixels of the left or the right half of the view as drawn. */
    private static int darkPixels(View view, boolean right) {
        // Bitmap.createBitmap rejects a zero width or height, so an unlaid view is clamped to 1x1
        // and returns 0 dark pixels instead of throwing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int dark = 0;
        // With an odd width the middle column goes to the right half. For example, width 411 gives
        // half 205, so the left half covers x 0 to 204 and the right half covers x 205 to 410.
        int half = bitmap.getWidth() / 2;
        // Samples every second pixel in both directions, so each count is about a quarter of the
        // truly dark pixels. A threshold of 1000 therefore needs roughly 4000 dark pixels on
        // screen.
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = right ? half : 0; x < (right ? bitmap.getWidth() : half); x += 2) {
                int c = bitmap.getPixel(x, y);
                // The alpha test matters because a new ARGB_8888 bitmap is fully transparent
                // black. Without it, every area the view leaves undrawn would count as dark.
                if (android.graphics.Color.alpha(c) > 200 && android.graphics.Color.red(c) < 60
                        && android.graphics.Color.green(c) < 60 && android.graphics.Color.blue(c) < 60) dark++;
            }
        }
        return dark;
    }

    /** The texts of the visible text views under view. */
    private static void texts(View view, List<String> out) {
        // A hidden view hides its whole subtree, so the walk stops here and skips the children as
        // well.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Walks from the launcher through the home list into the reader. It then checks paging,
     * thumbnails, the details sheet, the remembered page, rotation and text mode, in that order,
     * because each step starts from the screen the previous one left.
     */
    @Test
    public void storedPdfTappedOnHomeOpensInTheReader() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // PdfBox on Android must be given a context before it loads or writes documents, so this
        // runs before writePdf.
        com.tom_roush.pdfbox.android.PDFBoxResourceLoader.init(app);
        AppDriver.grantAllFilesAccess();
        // The preference is committed synchronously, so it is on disk before the first activity
        // reads it.
        app.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putLong("KEY_LAST_SESSION_SCANNED_TIME", 1L).commit();
        File pdf = new File(Environment.getExternalStorageDirectory(), "Documents/report.pdf");
        writePdf(pdf);

        AppDriver driver = new AppDriver();
        // A cold launch passes through the language screen and then the billing screen. Each must
        // be closed before the home list appears.
        Activity activity = driver.start(AppDriver.launcherIntent());
        assertEquals(LanguageActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(BillingActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(MainActivity.class, activity.getClass());
        // The home screen lists the stored PDF; the user taps it.
        List<String> home = AppDriver.screen(activity);
        // The list entry is matched by the file's name without its extension. The home screen dump
        // is the failure message, so a missing entry shows what the list did show.
        assertTrue(home.toString(), AppDriver.tap(activity, "report"));
        activity = driver.settle();
        assertEquals(PDFReaderActivity.class, activity.getClass());

        PDFReaderActivity reader = (PDFReaderActivity) activity;
        // The document is open with its two pages, the first one drawn.
        PDFView view = reader.getPdfView();
        assertEquals(2, view.getPageCount());
        assertEquals(0, view.getCurrentPage());
        assertEquals("1", ((p3.a_2) view.U).c.getText().toString());
        // The first page is drawn: its box on the left, nothing on the right.
        assertTrue("the first page is not drawn", darkPixels(view, false) > 1000);
        // Exactly zero on the right proves that only the first page is drawn there, not both pages
        // side by side.
        assertEquals(0, darkPixels(view, true));
        // The thumbnail strip under the page: one numbered thumbnail per page.
        RecyclerView strip = reader.getThumbnailList();
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(2, strip.getAdapter().getItemCount());
        // Selected index 0 matches page 0. The two assertions below check the same link after
        // moving to page 1.
        assertEquals(0, reader.pageController.getSelectedIndex());
        List<String> screen = AppDriver.screen(reader);
        assertTrue(screen.toString(), screen.contains("1") && screen.contains("2"));

        // Tapping the second thumbnail goes to the second page.
        View second = null;
        // Child index and adapter position need not match in a RecyclerView, so the item is found
        // by its adapter position. If position 1 was not laid out, second stays null and the
        // assertion fails.
        for (int i = 0; i < strip.getChildCount(); i++) {
            View item = strip.getChildAt(i);
            if (strip.getChildAdapterPosition(item) == 1) second = item;
        }
        assertTrue(second != null && second.performClick());
        driver.settle();
        assertEquals(1, view.getCurrentPage());
        // The page number beside the page (the scroll handle, shown while the pages move) says 2.
        assertEquals("2", ((p3.a_2) view.U).c.getText().toString());
        // and the strip marks the second thumbnail as the page shown
        assertEquals(1, reader.pageController.getSelectedIndex());
        assertTrue("the second page is not drawn", darkPixels(view, true) > 1000);
        assertEquals(0, darkPixels(view, false));

        // The menu shows the file's details: its name and path.
        assertTrue(screen.toString(), AppDriver.tap(reader, "Menu"));
        driver.settle();
        List<String> sheet = new ArrayList<>();
        // Only dialog fragments whose dialog exists are read. The sheet's text is gathered from
        // its window's decor view, because it is not part of the activity's view tree.
        for (androidx.fragment.app.Fragment f : reader.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                texts(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), sheet);
            }
        }
        // Either form of the name is accepted, so the check holds whether or not the sheet shows
        // the extension.
        assertTrue(sheet.toString(), sheet.contains("report") || sheet.contains("report.pdf"));
        assertTrue(sheet.toString(), sheet.contains(pdf.getAbsolutePath()));

        // The sheet closed (as a tap outside it does), back to the home screen, and the document
        // again: it opens where the user left it.
        for (androidx.fragment.app.Fragment f : reader.getSupportFragmentManager().getFragments()) {
            // Dismissing every open sheet first makes the back press below leave the reader,
            // instead of only closing a sheet.
            if (f instanceof androidx.fragment.app.DialogFragment) ((androidx.fragment.app.DialogFragment) f).dismiss();
        }
        driver.settle();
        activity = driver.back();
        assertEquals(MainActivity.class, activity.getClass());
        // Opened again from the home screen, as its list opens a PDF (FileOpenAction's intent).
        activity.startActivity(new android.content.Intent(activity, PDFReaderActivity.class)
                .putExtra("KEY_PDF_PATH", pdf.getAbsolutePath()));
        activity = driver.settle();
        assertEquals(PDFReaderActivity.class, activity.getClass());
        reader = (PDFReaderActivity) activity;
        view = reader.getPdfView();
        // Page index 1 here, right after a fresh start, shows that the reader restored the page
        // the user left rather than opening at 0.
        assertEquals(1, view.getCurrentPage());
        assertTrue("the second page is not drawn", darkPixels(view, true) > 1000);
        assertEquals(0, darkPixels(view, false));

        // Rotate turns the screen to landscape, and back.
        tap(driver, reader, "Rotate");
        // Each Rotate tap switches the requested orientation, so two taps go from landscape back
        // to portrait.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.getRequestedOrientation());
        tap(driver, reader, "Rotate");
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, reader.getRequestedOrientation());

        // Text mode opens at the page shown, with its text; next and previous page move the pages.
        tap(driver, reader, "Text mode");
        activity = driver.foreground();
        assertEquals(com.test.hftq.reader.textmode.TextModeActivity.class, activity.getClass());
        screen = AppDriver.screen(activity);
        // Text mode starts at the reader's page, 2 of 2, and lists that page's white text line.
        // After one Previous it shows 1 of 2, and Next returns it to 2.
        assertTrue(screen.toString(), screen.contains("Page 2 of 2") && screen.contains("[tap] Page two"));
        tap(driver, activity, "Previous page");
        screen = AppDriver.screen(activity);
        assertTrue(screen.toString(), screen.contains("Page 1 of 2") && screen.contains("[tap] Page one"));
        tap(driver, activity, "Next page");
        assertTrue(AppDriver.screen(activity).contains("Page 2 of 2"));
        // Its dark background turns the pages black.
        tap(driver, activity, "Dark background");
        View pager = activity.findViewById(com.test.hftq.R.id.view_pager);
        // The colour is read from the pager's background ColorDrawable, so any other kind of
        // background fails this cast.
        assertEquals(android.graphics.Color.BLACK, ((android.graphics.drawable.ColorDrawable) pager.getBackground()).getColor());

        // Back leaves text mode, and then the reader.
        tap(driver, activity, "Back");
        // The same reader instance must come back to the foreground, which proves text mode was
        // stacked on it rather than replacing it.
        assertEquals(reader, driver.foreground());
        tap(driver, reader, "Back");
        assertTrue(reader.isFinishing());
    }

    /** The control with the given text or description tapped; a full-screen ad that shows then is closed. */
    private static void tap(AppDriver driver, Activity activity, String label) throws Exception {
        // The failure message lists what the screen does show, which helps when a label has
        // changed.
        assertTrue(label + " in " + AppDriver.screen(activity), AppDriver.tap(activity, label));
        driver.settle();
        while (AppDriver.closeAd()) driver.settle();
    }

    /** Done on the bar, then Save: the edit goes into the file. The file as read back by PdfBox. */
    private static PDDocument doneAndSave(AppDriver driver, PDFReaderActivity reader, File pdf) throws Exception {
        tap(driver, reader, "Done");
        tap(driver, reader, "Save");
        // The returned document is open, so the caller must close it, as every caller does with
        // try-with-resources.
        return PDDocument.load(pdf);
    }

    /** The number of images drawn on a page. */
    private static int images(PDDocument document, int page) throws Exception {
        int count = 0;
        // Counts only image XObjects among the page's resources, so form XObjects are ignored.
        // Each resource name counts once, however often the page draws it.
        for (com.tom_roush.pdfbox.cos.COSName name : document.getPage(page).getResources().getXObjectNames()) {
            if (document.getPage(page).getResources().isImageXObject(name)) count++;
        }
        return count;
    }

    private static void touch(View view, int action, float x, float y) {
        // A single-pointer event at view coordinates, with down time 0. It is recycled after
        // dispatch to return it to the event pool.
        android.view.MotionEvent event = android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Applies the edit modes one after another to the same file. Each save adds to what the
     * previous saves wrote, so the expected image count grows 1, 2, 3, and the annotation count
     * ends at 2.
     */
    @Test
    public void eachEditModeChangesThePdfOnStorage() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        com.tom_roush.pdfbox.android.PDFBoxResourceLoader.init(app);
        AppDriver.grantAllFilesAccess();
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/form.pdf");
        writePdf(pdf);
        File png = new File(Environment.getExternalStorageDirectory(), "Pictures/stamp.png");
        png.getParentFile().mkdirs();
        // A solid blue 120 by 60 picture, written as PNG, is what the picture picker returns
        // below.
        Bitmap stamp = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
        stamp.eraseColor(android.graphics.Color.BLUE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            stamp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppDriver driver = new AppDriver();
        // Opened through a view intent for a file Uri, as another app would hand it over. This
        // skips the launcher screens.
        PDFReaderActivity reader = (PDFReaderActivity) driver.start(AppDriver.viewIntent(android.net.Uri.fromFile(pdf), "application/pdf"));
        PDFView view = reader.getPdfView();

        // Picture: the picker's image goes onto the page.
        tap(driver, reader, "Picture");
        // The picker is never really shown. Its request is taken from the shadow and answered with
        // the stamp's Uri as a successful result.
        Intent picker = shadowOf(reader).getNextStartedActivityForResult().intent;
        shadowOf(reader).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        driver.settle();
        try (PDDocument saved = doneAndSave(driver, reader, pdf)) {
            assertEquals(1, images(saved, 0));
        }

        // Text: the text typed in its sheet goes onto the page (as a picture of the text).
        tap(driver, reader, "Text");
        ((android.widget.EditText) dialogView(com.test.hftq.R.id.search_field)).setText("Approved");
        assertTrue(AppDriver.tapDialog("Add"));
        driver.settle();
        try (PDDocument saved = doneAndSave(driver, reader, pdf)) {
            // One more image than after the picture step: the text is stored as a picture, not as
            // PDF text.
            assertEquals(2, images(saved, 0));
        }

        // Draw: two strokes, both taken back and one drawn again: it becomes an ink annotation.
        tap(driver, reader, "Draw");
        // Two separate strokes, at y 300 and y 500, each with down, move and up.
        for (int y : new int[] {300, 500}) {
            touch(view, android.view.MotionEvent.ACTION_DOWN, 100, y);
            touch(view, android.view.MotionEvent.ACTION_MOVE, 200, y + 50);
            touch(view, android.view.MotionEvent.ACTION_UP, 300, y + 20);
        }
        // Undo, Undo and Redo leave one stroke of the two. A single Ink annotation proves that
        // undone strokes are not saved.
        tap(driver, reader, "Undo");
        tap(driver, reader, "Undo");
        tap(driver, reader, "Redo");
        try (PDDocument saved = doneAndSave(driver, reader, pdf)) {
            assertEquals(1, saved.getPage(0).getAnnotations().size());
            assertEquals("Ink", saved.getPage(0).getAnnotations().get(0).getSubtype());
        }

        // Sign: a signature drawn in its sheet, chosen, placed.
        tap(driver, reader, "Sign");
        // The "+" entry in the signature sheet opens the drawing board.
        assertTrue(AppDriver.tapDialog("+"));
        driver.settle();
        View board = dialogView(com.test.hftq.R.id.signatureView);
        touch(board, android.view.MotionEvent.ACTION_DOWN, 20, 20);
        touch(board, android.view.MotionEvent.ACTION_MOVE, 120, 60);
        touch(board, android.view.MotionEvent.ACTION_UP, 200, 30);
        assertTrue(AppDriver.tapDialog("Save"));
        driver.settle();
        assertTrue(AppDriver.tapDialog("Place this signature"));
        driver.settle();
        assertTrue(AppDriver.tapDialog("Close"));
        driver.settle();
        // Done on a signature: the sheet offers premium or a rewarded ad.
        tap(driver, reader, "Done");
        List<String> sheet = dialogTexts();
        // Done alone does not place the signature here. The sheet offering premium or an ad must
        // be answered first.
        assertTrue(sheet.toString(), sheet.contains("[tap] [Continue]") && sheet.contains("[tap] [Watch an ad]"));
        // The rewarded ad is watched to its end (its placeholder closed): the signature goes in.
        assertTrue(AppDriver.tapDialog("Watch an ad"));
        driver.settle();
        // closeAd must find the ad's placeholder and close it. Only then is the reward granted and
        // the signature placed, as the third image shows.
        assertTrue(AppDriver.closeAd());
        driver.settle();
        tap(driver, reader, "Save");
        try (PDDocument saved = PDDocument.load(pdf)) {
            assertEquals(3, images(saved, 0));
        }

        // Leaving with an unsaved stroke asks first: Save writes it into the file, Discard leaves the
        // file as it was; either way the reader closes.
        for (String answer : new String[] {"Save", "Discard"}) {
            // The first round, Save, starts with the reader still open. Its answer finishes the
            // reader, so the second round, Discard, starts a new one on the same file.
            if (reader.isFinishing()) reader = (PDFReaderActivity) driver.start(AppDriver.viewIntent(android.net.Uri.fromFile(pdf), "application/pdf"));
            tap(driver, reader, "Draw");
            touch(reader.getPdfView(), android.view.MotionEvent.ACTION_DOWN, 100, 700);
            touch(reader.getPdfView(), android.view.MotionEvent.ACTION_MOVE, 200, 750);
            touch(reader.getPdfView(), android.view.MotionEvent.ACTION_UP, 300, 720);
            tap(driver, reader, "Done");
            driver.back();
            assertTrue(dialogTexts().toString(), AppDriver.tapDialog(answer));
            // (no settle: the screens under the reader would resume)
            for (int i = 0; i < 50 && !reader.isFinishing(); i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
            assertTrue(answer, reader.isFinishing());
            try (PDDocument saved = PDDocument.load(pdf)) {
                // Two annotations in both rounds: the first ink plus the stroke Save wrote in.
                // Discard left the file at that same count.
                assertEquals(answer, 2, saved.getPage(0).getAnnotations().size());
            }
        }
    }

    /**
     * Counts openings from other apps through a stored preference. Starting from 3, the loop's
     * fourth opening shows no prompt and the fifth does, and tapping the prompt opens the
     * set-as-default guide.
     */
    @Test
    public void theFifthPdfFromAnotherAppOffersToMakeThisAppTheDefault() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        com.tom_roush.pdfbox.android.PDFBoxResourceLoader.init(app);
        AppDriver.grantAllFilesAccess();
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/form.pdf");
        writePdf(pdf);
        // Three PDFs came from other apps before; no app is the default PDF viewer.
        app.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putInt("KEY_SET_AS_DEFAULT_COUNT", 3).commit();
        AppDriver driver = new AppDriver();
        for (int open = 4; open <= 5; open++) {
            assertEquals(PDFReaderActivity.class, driver.start(AppDriver.viewIntent(android.net.Uri.fromFile(pdf), "application/pdf")).getClass());
            assertEquals(open == 5, dialogTexts().contains("[tap] Set as default"));
        }
        assertTrue(AppDriver.tapDialog("Set as default"));
        driver.settle();
        assertEquals(com.test.hftq.setasdefault.SADGuideActivity.class, driver.foreground().getClass());
    }

    /** A view of a dialog that is showing. */
    private static View dialogView(int id) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // getShownDialogs keeps dialogs that were shown at any time, including dismissed ones,
            // so only those still showing are searched.
            View found = dialog.isShowing() ? dialog.findViewById(id) : null;
            if (found != null) return found;
        }
        // Failing with the id makes a missing or closed dialog fail the test at the lookup, not
        // later with a null pointer.
        throw new AssertionError("no dialog view " + id);
    }

    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // Collects the text of every dialog still showing, in the order they were shown.
            if (dialog.isShowing()) out.addAll(AppDriver.screenOf(dialog.getWindow().getDecorView()));
        }
        return out;
    }
}
