/*
 * Covers both app widgets with Robolectric's ShadowAppWidgetManager: the test reads a text file
 * and then a PDF from the home screen, uses the reader's exit prompt to pin a widget, and then
 * checks what the recent-files widget shows and where each widget view leads. Widget updates may
 * arrive late, so awaitText polls the rendered views, and tap replays a click and starts the
 * recorded intent as a fresh launch, closing the paywall when it appears. The single test depends
 * on order: the readers must have saved both files before the widget is read.
 */
package com.test.hftq;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import app.main.ui.FilterModeHolder;

import com.test.hftq.appwidget.RecentFilesAppWidgetProvider;
import com.test.hftq.appwidget.TabAppWidgetProvider;
import com.test.hftq.list.ListActivity;
import com.test.hftq.main.MainActivity;
import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.search.SearchActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home-screen widgets: the recent-files widget shows the two documents read last (after
 * the readers save them) and its rows open them, its body opens search; the tab widget's tabs open
 * their screens through the splash; the readers' exit prompt asks the launcher to pin a widget.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class WidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The text of the widget's view with that id, once the widget's last update has put it there. */
    private static String awaitText(ShadowAppWidgetManager widgets, int widget, int id, String expected) throws Exception {
        String text = null;
        for (int i = 0; i < 100; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            text = String.valueOf(((TextView) widgets.getViewFor(widget).findViewById(id)).getText());
            if (text.equals(expected)) return text;
            Thread.sleep(100);
        }
        return text;
    }

    /** Measures and lays out the Compose views under view, as the next frame does. */
    private static void frame(View view) {
        // Compose roots are measured and laid out on demand here, and the recursion reaches every
        // nested root in the tree.
        if (view instanceof androidx.compose.ui.platform.ViewRootForTest) ((androidx.compose.ui.platform.ViewRootForTest) view).measureAndLayoutForTest();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) frame(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    /** Taps the widget's view with that id: the screen the app then shows (a new start, as from the launcher). */
    private Activity tap(ShadowAppWidgetManager widgets, int widget, int id) throws Exception {
        assertTrue(widgets.getViewFor(widget).findViewById(id).performClick());
        // getNextStartedActivity consumes the recorded intent, so each tap starts exactly the
        // intent its own click produced.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Every widget view tested must tag its intent with this entry value.
        assertEquals("widget_entry", started.getStringExtra("PARAM_ENTRY"));
        AppDriver driver = new AppDriver();
        Activity activity = driver.start(started);
        // A start with no screen to show beyond the home shows the paywall over it first; the user closes it.
        if (activity instanceof com.test.hftq.billing.BillingActivity) {
            assertTrue(AppDriver.tap(activity, "Close"));
            activity = driver.settle();
        }
        return activity;
    }

    @Test
    public void widgetsShowRecentDocumentsAndOpenTheirScreens() throws Exception {
        PDFBoxResourceLoader.init(app);
        AppDriver.grantAllFilesAccess();
        // Not the first session: the home screen's "New" filter lists what the scan finds.
        app.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putLong("KEY_LAST_SESSION_SCANNED_TIME", 1L).commit();
        File root = Environment.getExternalStorageDirectory();
        File report = new File(root, "Documents/report.pdf");
        report.getParentFile().mkdirs();
        // A one-page PDF built with PDFBox, so the PDF reader opens a real document.
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(report);
        }
        AppDriver.write(root, "Documents/notes.txt", "Shopping list");
        // Both widgets are on the home screen, whose launcher can pin more; the user has left a reader four times.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Pinning is enabled so the request from the reader's exit prompt can add a widget.
        widgets.setRequestPinAppWidgetSupported(true);
        int recent = widgets.createWidget(RecentFilesAppWidgetProvider.class, R.layout.widget_layout);
        int tabs = widgets.createWidget(TabAppWidgetProvider.class, R.layout.widget_tab);
        // Four earlier exits make the next one the fifth, the exit on which the reader offers the
        // widgets.
        app.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putInt("KEY_EXIT_READER_COUNT", 4).commit();

        // The user reads the text file, then the PDF.
        AppDriver driver = new AppDriver();
        Activity activity = driver.start(AppDriver.launcherIntent());
        // The two Close taps dismiss the language screen and then the paywall.
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(MainActivity.class, activity.getClass());
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.tap(activity, "notes"));
        OfficeReaderActivity office = (OfficeReaderActivity) driver.settle();
        // The fifth exit from a reader offers the widgets; "Add widget" asks the launcher to pin the one
        // shown (the recent files); back from the launcher, the reader closes.
        AppWidgetManager readerWidgets = AppWidgetManager.getInstance(office);
        ComponentName recentFiles = new ComponentName(office, RecentFilesAppWidgetProvider.class);
        ComponentName tabBar = new ComponentName(office, TabAppWidgetProvider.class);
        // Counts are taken before the prompt, so the checks below compare differences whatever
        // widgets already exist.
        int recentCount = readerWidgets.getAppWidgetIds(recentFiles).length;
        int tabCount = readerWidgets.getAppWidgetIds(tabBar).length;
        office.onBackPressed();
        driver.settle();
        assertTrue(AppDriver.tapDialog("Add widget"));
        driver.settle();
        assertEquals(recentCount + 1, readerWidgets.getAppWidgetIds(recentFiles).length);
        // Only the recent-files widget, the one shown in the prompt, gets pinned.
        assertEquals(tabCount, readerWidgets.getAppWidgetIds(tabBar).length);
        assertTrue(office.getExitHandled());
        // back returns the activity now in front, which is the home screen once the reader has
        // closed.
        activity = driver.back();
        assertEquals(MainActivity.class, activity.getClass());
        // Layout, a settle, then layout again, so the Compose list holds its rows before "report"
        // is tapped.
        frame(activity.getWindow().getDecorView());
        driver.settle();
        frame(activity.getWindow().getDecorView());
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.tap(activity, "report"));
        assertEquals(PDFReaderActivity.class, driver.settle().getClass());
        driver.back();

        // The recent-files widget shows them, the one read last first; its rows open them, its body search.
        assertEquals("report", awaitText(widgets, recent, R.id.tvFileName, "report"));
        assertEquals("notes", awaitText(widgets, recent, R.id.tvFileName2, "notes"));
        activity = tap(widgets, recent, R.id.recent_content_parent);
        assertEquals(PDFReaderActivity.class, activity.getClass());
        assertEquals(report, ((PDFReaderActivity) activity).getFile());
        activity = tap(widgets, recent, R.id.recent_content_parent_2);
        assertEquals(OfficeReaderActivity.class, activity.getClass());
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.screen(activity).contains("notes"));
        // The body container, outside the two rows, opens search.
        assertEquals(SearchActivity.class, tap(widgets, recent, R.id.widgetMainContainer).getClass());

        // The tab widget: search, all files, and the home screen's Recent and Favorites filters.
        assertEquals(SearchActivity.class, tap(widgets, tabs, R.id.widget_tab_search).getClass());
        assertEquals(ListActivity.class, tap(widgets, tabs, R.id.widget_tab_all).getClass());
        assertEquals(MainActivity.class, tap(widgets, tabs, R.id.widget_tab_recent).getClass());
        // Which tab was used shows only in the shared filter-mode holder: 1 after Recent, 2 after
        // Favorites.
        assertEquals(1, FilterModeHolder.filterModeFlow.getValue());
        assertEquals(MainActivity.class, tap(widgets, tabs, R.id.widget_tab_favorites).getClass());
        assertEquals(2, FilterModeHolder.filterModeFlow.getValue());
    }
}
