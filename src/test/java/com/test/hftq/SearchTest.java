/*
 * Drives the search screen end to end under Robolectric: it seeds four files on external storage,
 * starts the app with the widget's tap intent, and runs the main looper after each query edit
 * before reading the screen's texts. The same EditText is reused, so each append extends the query
 * already there until Clear empties it. The last step clicks the single remaining row and inspects
 * the intent recorded for the next activity.
 */
package com.test.hftq;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.test.hftq.search.SearchActivity;
import com.test.hftq.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.test.hftq.AppDriver.write;

/**
 * Search documents by name: the home-screen widget's body opens the splash with PARAM_ACTION 1,
 * which routes to the search screen; it lists the stored documents, and typing part of a name keeps
 * only the documents whose names contain it (the empty view when none does; clear shows all again), and a
 * result opens in its reader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class SearchTest {
    /**
     * Whole-line equality, so "Report" would not match "Report draft"; the text must equal a
     * screen line exactly.
     */
    private static boolean shows(List<String> screen, String text) {
        for (String line : screen) if (line.equals(text)) return true;
        return false;
    }

    @Test
    public void typingPartOfANameListsOnlyMatchingDocuments() throws Exception {
        // The device has granted the app all-files access.
        android.content.Context app = RuntimeEnvironment.getApplication();
        AppDriver.grantAllFilesAccess();
        File root = Environment.getExternalStorageDirectory();
        // Only a header and end marker are written; the later checks need a .pdf name and path,
        // not a renderable page.
        write(root, "Documents/annual_report.pdf", "%PDF-1.4\n%%EOF\n");
        write(root, "Download/Report draft.docx", "docx");
        write(root, "Download/letter.docx", "docx");
        write(root, "notes.txt", "plain text");

        // The intent the app's home-screen widget (RecentFilesWidgetUpdater) sends when its body is tapped.
        Intent widgetTap = new Intent(app, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("PARAM_ACTION", 1)
                .putExtra("PARAM_ENTRY", "widget_entry");
        AppDriver driver = new AppDriver();
        // The splash must forward PARAM_ACTION 1 straight to search, so the first settled activity
        // is expected to be SearchActivity.
        Activity activity = driver.start(widgetTap);
        assertEquals(SearchActivity.class, activity.getClass());

        // Before any query, every stored document is listed.
        List<String> all = AppDriver.screen(activity);
        System.out.println("search screen: " + all);
        assertTrue(all.toString(), shows(all, "annual_report") && shows(all, "Report draft")
                && shows(all, "letter") && shows(all, "notes"));
        assertFalse(all.toString(), shows(all, "No documents found"));

        // The user types part of a name: only the documents whose names hold it, in any case, stay.
        EditText input = ((SearchActivity) activity).getSearchInput();
        assertTrue(input.hasFocus());
        // Appending through the Editable notifies the field's text watchers; settle then runs the
        // posted work before the screen is read.
        input.getText().append("rep");
        driver.settle();
        List<String> found = AppDriver.screen(activity);
        System.out.println("after 'rep': " + found);
        assertTrue(found.toString(), shows(found, "annual_report") && shows(found, "Report draft"));
        // "rep" is in "annual_report" and, ignoring case, in "Report draft"; "letter" and "notes"
        // hold no such substring.
        assertFalse(found.toString(), shows(found, "letter") || shows(found, "notes"));

        // A name that no document has: the empty view instead of the list.
        input.getText().append("xyz");
        driver.settle();
        List<String> none = AppDriver.screen(activity);
        assertTrue(none.toString(), shows(none, "No documents found"));
        assertFalse(none.toString(), shows(none, "annual_report") || shows(none, "Report draft"));

        // Clear: the whole list again.
        assertTrue(AppDriver.tap(activity, "Clear search"));
        driver.settle();
        List<String> cleared = AppDriver.screen(activity);
        assertTrue(cleared.toString(), shows(cleared, "annual_report") && shows(cleared, "letter") && shows(cleared, "notes"));

        // A result opens in its reader: the one PDF match goes to the PDF reader with its path.
        input.getText().append("ANNUAL");
        driver.settle();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(list.getChildAt(0).performClick());
        // peek reads the recorded intent without removing it; Robolectric records the start rather
        // than running the reader.
        Intent opened = org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity();
        assertEquals(com.test.hftq.reader.PDFReaderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(new File(root, "Documents/annual_report.pdf").getAbsolutePath(), opened.getStringExtra("KEY_PDF_PATH"));
    }
}
