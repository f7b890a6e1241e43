/*
 * Checks the first-run route from the launcher to the home screen with three seeded files: the
 * language screen and then the paywall are closed in that order, and each tap is followed by
 * settle, which returns the activity now in front. The home listing is then filtered by the Recent
 * chip, and a back press must raise ExitDialogFragment while the activity stays alive.
 */
package com.test.hftq;

import android.app.Activity;
import android.os.Environment;

import com.test.hftq.billing.BillingActivity;
import com.test.hftq.language.LanguageActivity;
import com.test.hftq.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.test.hftq.AppDriver.write;
import static com.test.hftq.AppDriver.shows;

/**
 * The start (issue 6): from the launcher through the splash, the paywall and the language screen
 * (both stacked for a new user who has not paid), to the home screen that lists the documents on
 * storage; its filter chips change what is listed; back shows the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class StartTest {
    @Test
    public void launcherReachesHomeListingStoredDocuments() throws Exception {
        // The device has granted the app all-files access.
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        AppDriver.grantAllFilesAccess();
        // A user who has opened the app before: the home's first tab ("New") lists the documents
        // scanned since that session.
        app.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putLong("KEY_LAST_SESSION_SCANNED_TIME", 1L).commit();
        File root = Environment.getExternalStorageDirectory();
        write(root, "Documents/report.pdf", "%PDF-1.4\n%%EOF\n");
        write(root, "Download/letter.docx", "docx");
        write(root, "notes.txt", "plain text");

        AppDriver driver = new AppDriver();
        Activity activity = driver.start(AppDriver.launcherIntent());
        // The language screen is in front first with the paywall beneath it, so closing the first
        // reveals the second.
        assertEquals(LanguageActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(BillingActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(MainActivity.class, activity.getClass());

        List<String> home = AppDriver.screen(activity);
        // Each seeded file is checked by name without its extension, in the bracketed form passed
        // to shows.
        assertTrue(home.toString(), shows(home, "[report,") && shows(home, "[letter,") && shows(home, "[notes,"));
        // The filter chips: "Recent" keeps the documents read before: none yet.
        assertTrue(AppDriver.tap(activity, "Recent"));
        driver.settle();
        List<String> recent = AppDriver.screen(activity);
        // No reader has opened a file yet, so Recent must show none of the three.
        assertFalse(recent.toString(), shows(recent, "[report,") || shows(recent, "[letter,") || shows(recent, "[notes,"));

        // Back on the home screen, with native ads loaded by the screens before: the exit dialog.
        activity.onBackPressed();
        driver.settle();
        boolean exitDialog = false;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // The dialog is found among the fragment manager's fragments, not by its text on
            // screen.
            exitDialog |= f instanceof dialogs.ExitDialogFragment;
        }
        assertTrue(exitDialog);
        // The dialog takes the back press, so the home screen is not finishing.
        assertFalse(activity.isFinishing());
    }
}
