package com.test.hftq;

import android.app.Activity;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.main.MainActivity;
import com.test.hftq.tools.ToolsSuccessActivity;
import com.test.hftq.tools.merge.MergeSelectActivity;
import com.test.hftq.tools.merge.MergeSortActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Merge PDFs (J16, J19): from the home screen's tools row, "Merge PDF" opens the merge picker; the
 * user ticks two stored PDFs (one page, then two pages), goes on to the order screen, drags the first
 * below the second, taps merge, earns the unpaid user's pass by watching the rewarded ad, and the
 * success screen shows the merged file, which holds the three pages in the chosen order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class MergeTest {
    /** A PDF with one page per width (each 400 pt high), so the pages can be told apart. */
    private static void writePdf(File file, float... widths) throws Exception {
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            for (float width : widths) document.addPage(new PDPage(new PDRectangle(width, 400)));
            document.save(file);
        }
    }

    /** Taps the list row that shows the text, as a user taps a file in a list. */
    private static boolean tapRow(View view, String text) {
        if (view instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                ArrayList<View> found = new ArrayList<>();
                row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                for (View v : found) if (((TextView) v).getText().toString().equals(text)) return row.performClick();
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tapRow(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Drags the list row that shows the text down by one and a half rows, as a user drags it by a finger. */
    private static void dragDown(RecyclerView list, String text) {
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) row = list.getChildAt(i);
        }
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f, distance = row.getHeight() * 1.5f;
        long start = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16, MotionEvent.ACTION_MOVE, x, y + distance * step / 10, 0));
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, x, y + distance, 0));
    }

    private static int indexOf(List<String> screen, String text) {
        for (int i = 0; i < screen.size(); i++) if (screen.get(i).contains(text)) return i;
        return -1;
    }

    @Test
    public void mergesTwoStoredPdfsInTheChosenOrder() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        AppDriver.grantAllFilesAccess();
        PDFBoxResourceLoader.init(app);
        File root = Environment.getExternalStorageDirectory();
        writePdf(new File(root, "Documents/alpha.pdf"), 100);
        writePdf(new File(root, "Download/beta.pdf"), 200, 300);

        AppDriver driver = new AppDriver();
        Activity activity = driver.start(AppDriver.launcherIntent());
        assertTrue(AppDriver.tap(activity, "Close"));  // language
        activity = driver.settle();
        assertTrue(AppDriver.tap(activity, "Close"));  // paywall: the user has not paid
        activity = driver.settle();
        assertEquals(MainActivity.class, activity.getClass());

        // The home's tools row, its "Merge PDF".
        assertTrue(AppDriver.tap(activity, "Merge PDF"));
        activity = driver.settle();
        assertEquals(MergeSelectActivity.class, activity.getClass());

        // Tick alpha (listed second), then beta: the merge keeps the order of ticking.
        assertTrue(AppDriver.screen(activity).toString(), tapRow(activity.getWindow().getDecorView(), "alpha"));
        driver.settle();
        assertTrue(tapRow(activity.getWindow().getDecorView(), "beta"));
        driver.settle();
        List<String> select = AppDriver.screen(activity);
        assertTrue(select.toString(), select.contains("2 selected"));
        assertTrue(AppDriver.tap(activity, "Merge"));
        activity = driver.settle();
        assertEquals(MergeSortActivity.class, activity.getClass());

        List<String> order = AppDriver.screen(activity);
        assertTrue(order.toString(), indexOf(order, "alpha") >= 0 && indexOf(order, "alpha") < indexOf(order, "beta"));
        // The user drags alpha below beta.
        dragDown((RecyclerView) activity.findViewById(R.id.rv_items), "alpha");
        driver.settle();
        order = AppDriver.screen(activity);
        assertTrue(order.toString(), indexOf(order, "beta") >= 0 && indexOf(order, "beta") < indexOf(order, "alpha"));
        assertTrue(order.toString(), AppDriver.tap(activity, "Merge 2 files"));
        driver.settle();
        // An unpaid user is offered premium or a rewarded ad; the user watches the ad and closes it.
        assertTrue(AppDriver.tapDialog("Watch an ad"));
        driver.settle();
        assertTrue(AppDriver.closeAd());
        activity = driver.settle();
        assertEquals(ToolsSuccessActivity.class, activity.getClass());

        File merged = new File(activity.getIntent().getStringExtra("KEY_FILE_PATH"));
        assertTrue(merged.getName(), merged.getName().matches("Merge_\\d{4}_\\d{6}\\.pdf") && merged.isFile());
        List<String> success = AppDriver.screen(activity);
        assertTrue(success.toString(), indexOf(success, merged.getName()) >= 0);
        try (PDDocument document = PDDocument.load(merged)) {
            assertEquals(3, document.getNumberOfPages());
            assertEquals(200f, document.getPage(0).getMediaBox().getWidth(), 0.01f);
            assertEquals(300f, document.getPage(1).getMediaBox().getWidth(), 0.01f);
            assertEquals(100f, document.getPage(2).getMediaBox().getWidth(), 0.01f);
        }
    }
}
