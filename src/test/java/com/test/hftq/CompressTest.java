package com.test.hftq;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import app.filescan.DocsStore;

import com.test.hftq.billing.BillingActivity;
import com.test.hftq.database.FilesDatabase;
import com.test.hftq.language.LanguageActivity;
import com.test.hftq.main.MainActivity;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.tools.ToolsSuccessActivity;
import com.test.hftq.tools.compress.CompressFailedActivity;
import com.test.hftq.tools.compress.CompressionLevelSelectActivity;
import com.test.hftq.tools.select.ToolsSelectActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.test.hftq.AppDriver.shows;
import static org.robolectric.Shadows.shadowOf;

/**
 * Compress a PDF on the device: from the home screen's tools row ("Compress PDF"), the tool
 * file picker lists the stored PDF; picking it opens the compression screen; the user chooses a level
 * and converts; an unpaid user is offered premium or a rewarded ad, watches the ad (a placeholder the
 * user closes), and the success screen shows the new, smaller PDF, which has the source's pages; it
 * shares and opens the new file. A protected PDF asks for its password first and gives a
 * copy without one; a damaged PDF ends on the failure screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class CompressTest {
    /** Closes the full-screen ads showing, as a user does. */
    private static Activity closeAds(AppDriver driver) throws ClassNotFoundException {
        Activity activity = driver.settle();
        for (int i = 0; i < 5 && AppDriver.closeAd(); i++) activity = driver.settle();
        return activity;
    }

    /** Robolectric keeps the app's statics between tests of one sandbox: the document index starts as in a fresh process. */
    @Before
    public void freshIndex() {
        if (DocsStore.observer != null) DocsStore.observer.stopWatching();
        DocsStore.observer = null;
        FilesDatabase.instance = null;
        DocsStore.dao = null;
        DocsStore.pending.clear();
        DocsStore.state.setValue(new kotlin.Triple<>(1, java.util.Collections.emptyList(), System.currentTimeMillis()));
        // FileProvider keeps the storage roots it read first in a static cache: each test has its own.
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        android.content.Context app = RuntimeEnvironment.getApplication();
        AppDriver.grantAllFilesAccess();
        app.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putLong("KEY_LAST_SESSION_SCANNED_TIME", 1L).commit();
        PDFBoxResourceLoader.init(app);
    }

    @After
    public void stopWatching() {
        if (DocsStore.observer != null) DocsStore.observer.stopWatching();
    }

    /** A stored two-page PDF, each page showing a photo-like image (kept lossless, so it compresses); protected when a password is given. */
    private static File storedPdf(String path, String password) throws Exception {
        File source = new File(Environment.getExternalStorageDirectory(), path);
        source.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < 300; y++) {
                for (int x = 0; x < 400; x++) bitmap.setPixel(x, y, Color.rgb(x * 255 / 400, y * 255 / 300, (x * y) % 256));
            }
            PDImageXObject image = LosslessFactory.createFromImage(doc, bitmap);
            for (int i = 0; i < 2; i++) {
                PDPage page = new PDPage(PDRectangle.A4);
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    content.drawImage(image, 50, 300, 400, 300);
                }
            }
            if (password != null) doc.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            doc.save(source);
        }
        return source;
    }

    /** From the launcher, the home's "Compress PDF": the picker lists the stored file; the user picks it and continues. */
    private static Activity pick(AppDriver driver, String name) throws Exception {
        Activity activity = driver.start(AppDriver.launcherIntent());
        assertEquals(LanguageActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(BillingActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(MainActivity.class, activity.getClass());

        assertTrue(AppDriver.tap(activity, "Compress PDF"));
        activity = closeAds(driver);
        assertEquals(ToolsSelectActivity.class, activity.getClass());
        List<String> picker = AppDriver.screen(activity);
        assertTrue(picker.toString(), shows(picker, name));
        List<View> rows = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) rows, name, View.FIND_VIEWS_WITH_TEXT);
        View row = rows.get(0);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        driver.settle();
        assertTrue(AppDriver.tap(activity, "Continue"));
        return closeAds(driver);
    }

    /** On the compression screen: the strongest level, then Convert; an unpaid user watches the rewarded ad the sheet offers. */
    private static Activity convert(AppDriver driver, Activity activity, String name) throws Exception {
        assertEquals(CompressionLevelSelectActivity.class, activity.getClass());
        assertTrue(shows(AppDriver.screen(activity), "[" + name + "]"));
        assertTrue(AppDriver.tap(activity, "Extreme compression"));
        driver.settle();
        assertTrue(AppDriver.tap(activity, "Convert"));
        driver.settle();
        assertTrue(AppDriver.tapDialog("Watch an ad"));
        return closeAds(driver);
    }

    /** The dialog showing whose view has the id, or null. */
    private static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }

    @Test
    public void compressesAStoredPdfFromTheHomeTools() throws Exception {
        File source = storedPdf("Documents/photos.pdf", null);
        long sourceSize = source.length();
        AppDriver driver = new AppDriver();
        Activity activity = convert(driver, pick(driver, "photos"), "photos");

        // The success screen shows the new file; it is a valid PDF with the source's pages, and smaller.
        assertEquals(ToolsSuccessActivity.class, activity.getClass());
        String outPath = activity.getIntent().getStringExtra("KEY_FILE_PATH");
        assertNotNull(outPath);
        File out = new File(outPath);
        assertNotEquals(source.getAbsolutePath(), out.getAbsolutePath());
        assertTrue(out.getPath(), out.isFile());
        List<String> success = AppDriver.screen(activity);
        assertTrue(success.toString(), shows(success, out.getName()) && shows(success, "PDF compressed"));
        try (PDDocument doc = PDDocument.load(out)) {
            assertEquals(2, doc.getNumberOfPages());
        }
        assertTrue(out.length() + " vs " + sourceSize, out.length() < sourceSize);

        // Share: the chooser gets the file through the app's provider, which reads it back.
        assertTrue(AppDriver.tap(activity, "Share"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(shared)) {
            assertEquals(out.length(), in.readAllBytes().length);
        }
        // Open: the reader opens the output.
        assertTrue(AppDriver.tap(activity, "Open"));
        activity = driver.settle();
        assertEquals(PDFReaderActivity.class, activity.getClass());
        assertEquals(out.getAbsolutePath(), activity.getIntent().getStringExtra("KEY_PDF_PATH"));
    }

    @Test
    public void compressesAProtectedPdfToACopyWithoutPassword() throws Exception {
        storedPdf("Documents/locked.pdf", "secret");
        AppDriver driver = new AppDriver();
        Activity activity = pick(driver, "locked");
        // The password sheet: the right password leads to the compression screen.
        Dialog sheet = dialogWith(R.id.btOkDialogPassword);
        assertNotNull("the password sheet", sheet);
        ((EditText) sheet.findViewById(R.id.renameInput)).setText("secret");
        assertTrue(AppDriver.tapDialog("OK"));
        activity = convert(driver, closeAds(driver), "locked");

        assertEquals(ToolsSuccessActivity.class, activity.getClass());
        File out = new File(activity.getIntent().getStringExtra("KEY_FILE_PATH"));
        try (PDDocument doc = PDDocument.load(out)) {
            assertFalse(doc.isEncrypted());
            assertEquals(2, doc.getNumberOfPages());
        }
    }

    @Test
    public void aDamagedPdfEndsOnTheFailureScreen() throws Exception {
        AppDriver.write(Environment.getExternalStorageDirectory(), "Documents/broken.pdf", "%PDF-1.4 not a PDF after all");
        AppDriver driver = new AppDriver();
        Activity activity = convert(driver, pick(driver, "broken"), "broken");
        assertEquals(AppDriver.screen(activity).toString(), CompressFailedActivity.class, activity.getClass());
    }
}
