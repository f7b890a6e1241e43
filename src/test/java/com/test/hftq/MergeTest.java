/*
 * Drives the merge flow under Robolectric and checks the merged PDF with PDFBox. freshProcess
 * resets the statics of DocsStore, FilesDatabase, ObservedBaseActivity and FileProvider so that
 * each test starts as a new process would. writePdf makes source files whose page widths mark each
 * page. select walks from the launcher to the order screen, ticking rows with tapRow, and merge
 * taps the merge button and clears the ads. The tests then read the success screen's file, or
 * check the failure screen and the progress activity caught through lifecycle callbacks.
 */
package com.test.hftq;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filescan.DocsStore;
import app.merge.ObservedBaseActivity;

import com.test.hftq.database.FilesDatabase;
import com.test.hftq.main.MainActivity;
import com.test.hftq.tools.ToolsFailedActivity;
import com.test.hftq.tools.ToolsSuccessActivity;
import com.test.hftq.tools.merge.MergeProgressActivity;
import com.test.hftq.tools.merge.MergeSelectActivity;
import com.test.hftq.tools.merge.MergeSortActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Merge PDFs: from the home screen's tools row, "Merge PDF" opens the merge picker; the
 * user ticks three stored PDFs (one page, two pages, and a password-protected one), goes on to the
 * order screen, gives the protected file's password on the sheet it shows, drags the first below the
 * second, taps merge, earns the unpaid user's pass by watching the rewarded ad, and the success
 * screen shows the merged file, which holds the four pages in the chosen order. A file gone from
 * storage before the merge ends on the failure screen, and the progress screen's animation stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class MergeTest {
    /** Robolectric keeps the app's statics between the tests of one class: they start as in a fresh process. */
    @Before
    public void freshProcess() throws Exception {
        // Stops the previous test's observer before dropping it, so that watcher stops too.
        if (DocsStore.observer != null) DocsStore.observer.stopWatching();
        DocsStore.observer = null;
        FilesDatabase.instance = null;
        DocsStore.dao = null;
        DocsStore.pending.clear();
        DocsStore.state.setValue(new kotlin.Triple<>(1, java.util.Collections.emptyList(), System.currentTimeMillis()));
        ObservedBaseActivity.pendingRecords.clear();
        ObservedBaseActivity.createCount = ObservedBaseActivity.startCount = ObservedBaseActivity.resumeCount = 0;
        // FileProvider keeps the storage roots it read first in a static cache: each test has its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        AppDriver.grantAllFilesAccess();
        // PDFBox's resources must be loaded before writePdf and the final load use it.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopWatching() {
        if (DocsStore.observer != null) DocsStore.observer.stopWatching();
    }

    /** A PDF with one page per width (each 400 pt high), so the pages can be told apart; protected when a password is given. */
    private static void writePdf(File file, String password, float... widths) throws Exception {
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            // Each width adds a page 400 pt high, so widths 200, 300 give two pages, 200 and 300
            // pt wide.
            for (float width : widths) document.addPage(new PDPage(new PDRectangle(width, 400)));
            // The owner password is "owner" and the user password is the one given; PDFBox opens
            // the file only with one of them.
            if (password != null) document.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            document.save(file);
        }
    }

    /** Taps the list row that shows the text, as a user taps a file in a list. */
    private static boolean tapRow(View view, String text) {
        // Inside a RecyclerView the search checks only its rows and clicks the first one holding a
        // TextView whose text equals the given text, returning performClick's result. Any other
        // view group is searched depth first.
        if (view instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                ArrayList<View> found = new ArrayList<>();
                row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                // findViewsWithText matches substrings regardless of case, so the exact equals
                // check keeps alpha from matching a longer name.
                for (View v : found) if (((TextView) v).getText().toString().equals(text)) return row.performClick();
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (tapRow(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        // A RecyclerView without a match also returns false, and the parent's loop moves on to its
        // next child.
        return false;
    }

    /** Drags the list row that shows the text down by one and a half rows, as a user drags it by a finger. */
    private static void dragDown(RecyclerView list, String text) {
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // The last row that shows the text wins; the row must be laid out, since the drag uses
            // its position.
            if (!found.isEmpty()) row = list.getChildAt(i);
        }
        // Starts at the row's centre and moves one and a half rows: for a 120 px row the move ends
        // 180 px lower, in ten 18 px steps.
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
        // Returns the first line containing the text, or -1; the order checks compare these
        // indexes.
        for (int i = 0; i < screen.size(); i++) if (screen.get(i).contains(text)) return i;
        return -1;
    }

    /** From the launcher, the home's "Merge PDF": the user ticks the files in order and goes on to the order screen. */
    private static Activity select(AppDriver driver, String... names) throws Exception {
        Activity activity = driver.start(AppDriver.launcherIntent());
        assertTrue(AppDriver.tap(activity, "Close"));  // language
        activity = driver.settle();
        assertTrue(AppDriver.tap(activity, "Close"));  // paywall: the user has not paid
        activity = driver.settle();
        assertEquals(MainActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Merge PDF"));
        activity = driver.settle();
        assertEquals(MergeSelectActivity.class, activity.getClass());
        for (String name : names) {
            assertTrue(AppDriver.screen(activity).toString(), tapRow(activity.getWindow().getDecorView(), name));
            driver.settle();
        }
        List<String> select = AppDriver.screen(activity);
        // The picker must count the ticks, as "3 selected" for three names.
        assertTrue(select.toString(), select.contains(names.length + " selected"));
        assertTrue(AppDriver.tap(activity, "Merge"));
        activity = driver.settle();
        assertEquals(MergeSortActivity.class, activity.getClass());
        return activity;
    }

    /** "Merge N files"; an unpaid user is offered premium or a rewarded ad, watches the ad and closes it. */
    private static Activity merge(AppDriver driver, Activity activity, int files) throws Exception {
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.tap(activity, "Merge " + files + " files"));
        driver.settle();
        assertTrue(AppDriver.tapDialog("Watch an ad"));
        Activity shown = driver.settle();
        assertTrue(AppDriver.closeAd());
        do shown = driver.settle(); while (AppDriver.closeAd());  // and any full-screen ad after it
        return shown;
    }

    @Test
    public void mergesThreeStoredPdfsOneProtectedInTheChosenOrder() throws Exception {
        // What would crash the app on a device: an exception no one catches on the main thread.
        List<Throwable> crashes = new ArrayList<>();
        // Errors that no one catches on this thread are collected instead of ending the run, and
        // are checked at the end.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        File root = Environment.getExternalStorageDirectory();
        // Pages 100, 200, 300 and 400 pt wide: alpha has one page, beta two, locked one, so each
        // merged page's width tells its source.
        writePdf(new File(root, "Documents/alpha.pdf"), null, 100);
        writePdf(new File(root, "Download/beta.pdf"), null, 200, 300);
        writePdf(new File(root, "Download/locked.pdf"), "secret", 400);

        // Tick alpha, beta and locked: the merge keeps the order of ticking.
        AppDriver driver = new AppDriver();
        Activity activity = select(driver, "alpha", "beta", "locked");
        // The order screen asks for the protected file's password.
        Dialog sheet = null;
        // Goes through every dialog shown so far and keeps the one still showing that has the
        // password OK button; if several match, the last wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btOkDialogPassword) != null) sheet = dialog;
        }
        assertNotNull("the password sheet", sheet);
        ((EditText) sheet.findViewById(R.id.renameInput)).setText("secret");
        assertTrue(AppDriver.tapDialog("OK"));
        driver.settle();

        List<String> order = AppDriver.screen(activity);
        // Before the drag alpha sits above beta, in ticking order; if alpha is missing, its -1
        // fails the >= 0 check.
        assertTrue(order.toString(), indexOf(order, "alpha") >= 0 && indexOf(order, "alpha") < indexOf(order, "beta"));
        // The user drags alpha below beta.
        dragDown((RecyclerView) activity.findViewById(R.id.rv_items), "alpha");
        driver.settle();
        order = AppDriver.screen(activity);
        // After the drag the order is beta, alpha, locked.
        assertTrue(order.toString(), indexOf(order, "beta") >= 0 && indexOf(order, "beta") < indexOf(order, "alpha")
                && indexOf(order, "alpha") < indexOf(order, "locked"));
        activity = merge(driver, activity, 3);
        assertEquals(ToolsSuccessActivity.class, activity.getClass());

        File merged = new File(activity.getIntent().getStringExtra("KEY_FILE_PATH"));
        // Merge_, four digits, an underscore, six digits and .pdf, and the file must exist.
        assertTrue(merged.getName(), merged.getName().matches("Merge_\\d{4}_\\d{6}\\.pdf") && merged.isFile());
        List<String> success = AppDriver.screen(activity);
        assertTrue(success.toString(), indexOf(success, merged.getName()) >= 0);
        try (PDDocument document = PDDocument.load(merged)) {
            assertEquals(4, document.getNumberOfPages());
            // Widths 200, 300, 100, 400 in turn: beta's two pages, then alpha, then the locked
            // file opened with its password; each within 0.01 pt.
            assertEquals(200f, document.getPage(0).getMediaBox().getWidth(), 0.01f);
            assertEquals(300f, document.getPage(1).getMediaBox().getWidth(), 0.01f);
            assertEquals(100f, document.getPage(2).getMediaBox().getWidth(), 0.01f);
            assertEquals(400f, document.getPage(3).getMediaBox().getWidth(), 0.01f);
        }
        // Checked last, so a crash is reported even when the screens went on to the end.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void aFileGoneBeforeTheMergeEndsOnTheFailureScreen() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        writePdf(new File(root, "Documents/alpha.pdf"), null, 100);
        File beta = new File(root, "Download/beta.pdf");
        writePdf(beta, null, 200);
        // Collects every MergeProgressActivity created, since the progress screen is gone by the
        // time merge returns.
        List<MergeProgressActivity> progress = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, android.os.Bundle b) { if (a instanceof MergeProgressActivity) progress.add((MergeProgressActivity) a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });

        AppDriver driver = new AppDriver();
        Activity activity = select(driver, "alpha", "beta");
        // Another app deletes beta while the user orders the files.
        assertTrue(beta.delete());
        activity = merge(driver, activity, 2);
        assertEquals(AppDriver.screen(activity).toString(), ToolsFailedActivity.class, activity.getClass());
        // The progress screen is gone, and its animation stopped with it.
        assertEquals(1, progress.size());
        assertTrue(progress.get(0).isFinishing());
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);  // past the progress run (5 s)
        // After ten seconds of idling, neither of the progress screen's animators may still be
        // running.
        assertFalse(progress.get(0).progressAnimator.isRunning() || progress.get(0).fastAnimator.isRunning());
    }
}
