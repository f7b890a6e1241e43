package com.test.hftq;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import app.filescan.DocsStore;

import com.test.hftq.billing.BillingActivity;
import com.test.hftq.database.FilesDatabase;
import com.test.hftq.language.LanguageActivity;
import com.test.hftq.main.MainActivity;
import com.test.hftq.tools.ToolsSuccessActivity;
import com.test.hftq.tools.compress.CompressionLevelSelectActivity;
import com.test.hftq.tools.select.ToolsSelectActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.test.hftq.AppDriver.shows;

/**
 * Compress a PDF on the device (J13): from the home screen's tools row ("Compress PDF"), the tool
 * file picker lists the stored PDF; picking it opens the compression screen; the user chooses a level
 * and converts; an unpaid user is offered premium or a rewarded ad, watches the ad (a placeholder the
 * user closes), and the success screen shows the new, smaller PDF, which has the source's pages.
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
    private static void freshIndex() {
        if (DocsStore.observer != null) DocsStore.observer.stopWatching();
        DocsStore.observer = null;
        FilesDatabase.instance = null;
        DocsStore.dao = null;
        DocsStore.pending.clear();
        DocsStore.state.setValue(new kotlin.Triple<>(1, java.util.Collections.emptyList(), System.currentTimeMillis()));
    }

    @After
    public void stopWatching() {
        if (DocsStore.observer != null) DocsStore.observer.stopWatching();
    }

    @Test
    public void compressesAStoredPdfFromTheHomeTools() throws Exception {
        freshIndex();
        android.content.Context app = RuntimeEnvironment.getApplication();
        AppDriver.grantAllFilesAccess();
        app.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putLong("KEY_LAST_SESSION_SCANNED_TIME", 1L).commit();
        // A stored two-page PDF, each page showing a photo-like image (kept lossless, so it compresses).
        PDFBoxResourceLoader.init(app);
        File source = new File(Environment.getExternalStorageDirectory(), "Documents/photos.pdf");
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
            doc.save(source);
        }
        long sourceSize = source.length();

        AppDriver driver = new AppDriver();
        Activity activity = driver.start(AppDriver.launcherIntent());
        assertEquals(LanguageActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(BillingActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(MainActivity.class, activity.getClass());

        // The home's tools row, its "Compress PDF" tool: the file picker lists the stored PDF.
        assertTrue(AppDriver.tap(activity, "Compress PDF"));
        activity = closeAds(driver);
        assertEquals(ToolsSelectActivity.class, activity.getClass());
        List<String> picker = AppDriver.screen(activity);
        assertTrue(picker.toString(), shows(picker, "photos"));

        // Pick it and continue: the compression screen for that file.
        List<View> rows = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) rows, "photos", View.FIND_VIEWS_WITH_TEXT);
        View row = rows.get(0);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        driver.settle();
        assertTrue(AppDriver.tap(activity, "Continue"));
        activity = closeAds(driver);
        assertEquals(CompressionLevelSelectActivity.class, activity.getClass());
        assertTrue(shows(AppDriver.screen(activity), "[photos]"));

        // The strongest level, then Convert: an unpaid user gets the premium-or-ad sheet and watches the ad.
        assertTrue(AppDriver.tap(activity, "Extreme compression"));
        driver.settle();
        assertTrue(AppDriver.tap(activity, "Convert"));
        driver.settle();
        assertTrue(AppDriver.tapDialog("Watch an ad"));
        activity = closeAds(driver);

        // The success screen shows the new file; it is a valid PDF with the source's pages, and smaller.
        assertEquals(ToolsSuccessActivity.class, activity.getClass());
        String outPath = activity.getIntent().getStringExtra("KEY_FILE_PATH");
        assertNotNull(outPath);
        File out = new File(outPath);
        assertNotEquals(source.getAbsolutePath(), out.getAbsolutePath());
        assertTrue(out.getPath(), out.isFile());
        List<String> success = AppDriver.screen(activity);
        assertTrue(success.toString(), shows(success, out.getName()));
        try (PDDocument doc = PDDocument.load(out)) {
            assertEquals(2, doc.getNumberOfPages());
        }
        assertTrue(out.length() + " vs " + sourceSize, out.length() < sourceSize);
        System.out.println("compress: " + sourceSize + " -> " + out.length() + " bytes, " + out + "; " + success);
    }
}
