/*
 * Checks that a password-protected PDF opens in the reader only after its user password is entered
 * on the password sheet. Each test writes an encrypted one-page PDF, starts the reader either from
 * another app's content Uri or from the home list, and then runs the shared unlock check. That
 * check inspects the sheet's texts, enters a wrong password and then the right one, and finally
 * counts dark pixels to show the page is drawn.
 */
package com.test.hftq;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.github.barteksc.pdfviewer.PDFView;
import com.test.hftq.reader.PDFReaderActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A PDF with a user password, opened from another app and from the home list: the reader asks for
 * the password on the password sheet; a wrong one is refused there ("Incorrect password"), the right
 * one closes the sheet and the reader draws the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProtectedPdfTest {
    /** A one-page PDF with a black box, encrypted with the user password "secret". */
    private static File writeProtectedPdf(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            // PDPage with no argument uses PdfBox's default Letter size, 612 by 792 points. The
            // box at x 100 to 500 and y 400 to 700 therefore sits in the page's upper middle.
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.setNonStrokingColor(0f, 0f, 0f);
                content.addRect(100, 400, 400, 300);
                content.fill();
            }
            // The owner password differs from the user password, and the user password is the one
            // the unlock check enters. The AccessPermission is passed unchanged.
            StandardProtectionPolicy policy = new StandardProtectionPolicy("owner", "secret", new AccessPermission());
            policy.setEncryptionKeyLength(128);
            // Encryption is set before save, so the file on disk can only be opened with a
            // password.
            document.protect(policy);
            document.save(file);
        }
        return file;
    }

    private static int darkPixels(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int dark = 0;
        // Samples every second pixel of the whole view, and the alpha test keeps transparent
        // undrawn pixels out of the count.
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                int c = bitmap.getPixel(x, y);
                if (Color.alpha(c) > 200 && Color.red(c) < 60 && Color.green(c) < 60 && Color.blue(c) < 60) dark++;
            }
        }
        return dark;
    }

    /** The password sheet showing, or null. */
    private static Dialog sheet() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The sheet is told apart from other dialogs by its OK button's id, and only while it
            // is still showing.
            if (dialog.isShowing() && dialog.findViewById(R.id.btOkDialogPassword) != null) return dialog;
        }
        return null;
    }

    private static List<String> texts(Dialog dialog) {
        List<String> out = new ArrayList<>();
        walk(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void walk(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) view).getText();
            // An empty field falls back to its hint, so an unfilled password field is still listed
            // by its prompt. getHint may be null, which the next line allows.
            if (text.length() == 0) text = ((android.widget.TextView) view).getHint();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) walk(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Types into the sheet's password field, taps OK and waits (a busy machine checks slowly) for the answer. */
    private static void enter(AppDriver driver, String password, java.util.function.BooleanSupplier answered) throws Exception {
        ((EditText) sheet().findViewById(R.id.renameInput)).setText(password);
        assertTrue(AppDriver.tapDialog("OK"));
        // Settles up to 20 times, stopping as soon as the caller's condition holds. The caller
        // then asserts on the state itself, so a timeout fails there.
        for (int i = 0; i < 20 && !answered.getAsBoolean(); i++) driver.settle();
    }

    /** The reader asks for the password on its sheet; a wrong one is refused, the right one opens the page. */
    private static void unlock(AppDriver driver, Activity activity) throws Exception {
        assertEquals(PDFReaderActivity.class, activity.getClass());
        Dialog sheet = sheet();
        assertTrue("no password sheet", sheet != null);
        List<String> texts = texts(sheet);
        assertTrue(texts.toString(), texts.contains("Enter the password for this PDF: its current one to open or unlock it, or a new one to protect it.")
                && texts.contains("Password") && texts.contains("Show password") && texts.contains("Cancel"));
        // The sheet must not carry a Rename label.
        assertTrue(texts.toString(), !texts.contains("Rename"));

        enter(driver, "wrong", () -> texts(sheet).contains("Incorrect password"));
        // Checks identity, not just presence: the same dialog must still be showing after the
        // wrong password, not a new one.
        assertTrue("the sheet closed on a wrong password", sheet() == sheet);
        assertTrue(texts(sheet).toString(), texts(sheet).contains("Incorrect password"));
        assertEquals(PDFReaderActivity.class, driver.foreground().getClass());

        // Both must hold before waiting stops: the sheet gone and the document loaded with at
        // least one page.
        enter(driver, "secret", () -> sheet() == null
                && ((PDFReaderActivity) driver.foreground()).getPdfView().getPageCount() > 0);
        assertTrue("the sheet stays after the right password", sheet() == null);
        activity = driver.foreground();
        assertEquals(PDFReaderActivity.class, activity.getClass());
        PDFView view = ((PDFReaderActivity) activity).getPdfView();
        assertEquals(1, view.getPageCount());
        // More than 1000 sampled dark pixels, about a quarter of those drawn, means the black box
        // is on screen, not just a blank page.
        assertTrue("the page is not drawn", darkPixels(view) > 1000);
    }

    /** Another app's provider (a file manager's): names and opens files of the device's storage. */
    public static final class OtherAppFiles extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers every query with one row holding only the display name, taken from the Uri's
            // last segment ("locked.pdf" for the test's Uri), whatever the projection asks for.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Maps the Uri path to the same relative path under external storage and always opens
            // it read-only, whatever mode is requested.
            return android.os.ParcelFileDescriptor.open(new File(Environment.getExternalStorageDirectory(), uri.getPath()),
                    android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Reports every Uri as a PDF.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void fromAnotherApp() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        com.tom_roush.pdfbox.android.PDFBoxResourceLoader.init(app);
        AppDriver.grantAllFilesAccess();
        writeProtectedPdf("Download/locked.pdf");
        // Another app hands the file over as a content Uri of its own provider.
        org.robolectric.Robolectric.setupContentProvider(OtherAppFiles.class, "com.other.files");
        Uri uri = Uri.parse("content://com.other.files/Download/locked.pdf");
        AppDriver driver = new AppDriver();
        unlock(driver, driver.start(AppDriver.viewIntent(uri, "application/pdf")));
    }

    @Test
    public void fromTheHomeList() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        com.tom_roush.pdfbox.android.PDFBoxResourceLoader.init(app);
        AppDriver.grantAllFilesAccess();
        app.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putLong("KEY_LAST_SESSION_SCANNED_TIME", 1L).commit();
        writeProtectedPdf("Documents/locked.pdf");
        AppDriver driver = new AppDriver();
        Activity activity = driver.start(AppDriver.launcherIntent());
        // The first two taps close the language and billing screens that a cold launch shows
        // before the home list.
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        // The home list names the file without its extension. The screen dump is the failure
        // message.
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.tap(activity, "locked"));
        unlock(driver, driver.settle());
    }
}
