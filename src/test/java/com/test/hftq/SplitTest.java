/*
 * Walks the split tool from a cold launcher start: the onboarding screens are closed, a three-page
 * PDF made with PDFBox is picked, pages 1 and 3 are ticked, and the rewarded-ad path is taken. The
 * output file is then reopened with PDFBox to compare page heights. The @Before hook resets the
 * static state that DocsStore and FilesDatabase keep across tests in one sandbox, and @After stops
 * the observer and tears down Glide, so each test starts with an empty index and a fresh image
 * loader.
 */
package com.test.hftq;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.filescan.DocsStore;

import com.test.hftq.billing.BillingActivity;
import com.test.hftq.database.FilesDatabase;
import com.test.hftq.language.LanguageActivity;
import com.test.hftq.main.MainActivity;
import com.test.hftq.tools.ToolsSuccessActivity;
import com.test.hftq.tools.split.SplitPageView;
import com.test.hftq.tools.split.SplitPreviewActivity;
import com.test.hftq.tools.split.SplitSelectFileActivity;
import com.test.hftq.tools.split.SplitSelectPageActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.test.hftq.AppDriver.shows;

/**
 * Split a PDF: from the home screen's "Split PDF" tool, the user picks a stored 3-page PDF,
 * ticks pages 1 and 3 (their thumbnails drawn through the app's Glide module), previews them, and,
 * as a user who has not paid, watches the rewarded ad the premium-or-ad sheet offers; the new PDF
 * holds just those two pages and the success screen names it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class SplitTest {
    /** Robolectric keeps the app's statics between tests of one sandbox: start from a fresh index. */
    @Before
    public void freshIndex() {
        // Stopped before the reference is dropped; once the field is null, the old observer can no
        // longer be reached to stop it.
        if (DocsStore.observer != null) DocsStore.observer.stopWatching();
        DocsStore.observer = null;
        // The database singleton and DocsStore's dao are cleared together, so neither carries the
        // previous test's data into this one.
        FilesDatabase.instance = null;
        DocsStore.dao = null;
        // Queued entries and the published state are reset last, leaving an empty document list
        // stamped with the current time.
        DocsStore.pending.clear();
        DocsStore.state.setValue(new kotlin.Triple<>(1, java.util.Collections.emptyList(), System.currentTimeMillis()));
    }

    @After
    public void release() {
        if (DocsStore.observer != null) DocsStore.observer.stopWatching();
        // Glide keeps a process-wide instance; tearing it down lets the next test build a new one
        // with a fresh cache.
        com.bumptech.glide.Glide.tearDown();
    }

    /** Taps the list row that shows the text (the row takes the tap, not its text). */
    private static boolean tapRow(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so "three" also finds a label
        // such as "three.pdf"; the first match with a clickable ancestor wins.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // Climbs through the parents until a clickable view is found, stopping at the root,
            // whose parent is not a View; the method returns false when no match has a clickable
            // view.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) return v.performClick();
            }
        }
        return false;
    }

    @Test
    public void splitKeepsTheTickedPages() throws Exception {
        // The device has granted the app all-files access; the user has opened the app before.
        Context app = RuntimeEnvironment.getApplication();
        AppDriver.grantAllFilesAccess();
        // A nonzero last-session time stands for a user who has opened the app before.
        app.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putLong("KEY_LAST_SESSION_SCANNED_TIME", 1L).commit();
        // A stored 3-page PDF whose pages differ in size (A4, Letter, A5), so the kept pages can be told apart.
        PDFBoxResourceLoader.init(app);
        File pdf = new File(Environment.getExternalStorageDirectory(), "Documents/three.pdf");
        pdf.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage(PDRectangle.A4));
            doc.addPage(new PDPage(PDRectangle.LETTER));
            doc.addPage(new PDPage(PDRectangle.A5));
            doc.save(pdf);
        }

        AppDriver driver = new AppDriver();
        Activity activity = driver.start(AppDriver.launcherIntent());
        assertEquals(LanguageActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(BillingActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(MainActivity.class, activity.getClass());

        // The home screen's tool opens the split file picker, which lists the stored PDF.
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.tap(activity, "Split PDF"));
        activity = driver.settle();
        assertEquals(SplitSelectFileActivity.class, activity.getClass());
        assertTrue(AppDriver.screen(activity).toString(), tapRow(activity, "three"));
        assertTrue(AppDriver.tap(activity, "Continue"));
        activity = driver.settle();

        // The page screen: one row per page, with its thumbnail; none ticked yet.
        assertEquals(SplitSelectPageActivity.class, activity.getClass());
        List<String> pagesScreen = AppDriver.screen(activity);
        // The counter starts at "0 pages", and the rows are labelled with two-digit page numbers.
        assertTrue(pagesScreen.toString(), shows(pagesScreen, "0 pages") && shows(pagesScreen, "01")
                && shows(pagesScreen, "02") && shows(pagesScreen, "03"));
        RecyclerView pages = activity.findViewById(R.id.rv_items);
        assertEquals(3, pages.getAdapter().getItemCount());
        // The holder exists only for a laid-out row; a non-null bitmap shows the thumbnail was
        // drawn before this check runs.
        SplitPageView first = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.page_view);
        assertNotNull("page 1's thumbnail", first.getBitmap());
        // The user taps pages 1 and 3.
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
        activity = driver.settle();
        List<String> ticked = AppDriver.screen(activity);
        assertTrue(ticked.toString(), shows(ticked, "2 pages"));
        assertTrue(AppDriver.tap(activity, "Continue"));
        activity = driver.settle();

        // The preview shows the two pages; "Split" offers an unpaid user premium or a rewarded ad.
        assertEquals(SplitPreviewActivity.class, activity.getClass());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_items)).getAdapter().getItemCount());
        assertTrue(AppDriver.tap(activity, "Split"));
        activity = driver.settle();
        // Tapping Split keeps the preview in front and shows the sheet over it; the ad plays only
        // after "Watch an ad" is tapped.
        assertEquals(SplitPreviewActivity.class, activity.getClass());
        assertTrue(AppDriver.tapDialog("Watch an ad"));
        driver.settle();
        // Once the ad is closed and the looper settles, the success screen must be in front.
        assertTrue("the rewarded ad shows", AppDriver.closeAd());
        activity = driver.settle();

        // The success screen names the new PDF, which holds pages 1 and 3 of the original.
        assertEquals(ToolsSuccessActivity.class, activity.getClass());
        String path = activity.getIntent().getStringExtra("KEY_FILE_PATH");
        assertNotNull(path);
        File out = new File(path);
        // The name must be Split_, four digits, an underscore, six digits and .pdf, such as
        // Split_1234_567890.pdf, and the file must exist.
        assertTrue(out.getName(), out.getName().matches("Split_\\d{4}_\\d{6}\\.pdf") && out.isFile());
        List<String> success = AppDriver.screen(activity);
        assertTrue(success.toString(), shows(success, out.getName()));
        try (PDDocument result = PDDocument.load(out)) {
            assertEquals(2, result.getNumberOfPages());
            // Page heights tell the pages apart: A4 is about 841.9 pt, Letter 792 and A5 about
            // 595.3, so a 0.5 pt tolerance separates them and a kept Letter page would fail the
            // second check.
            assertEquals(PDRectangle.A4.getHeight(), result.getPage(0).getMediaBox().getHeight(), 0.5f);
            assertEquals(PDRectangle.A5.getHeight(), result.getPage(1).getMediaBox().getHeight(), 0.5f);
        }
    }
}
