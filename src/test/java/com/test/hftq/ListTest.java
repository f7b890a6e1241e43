/*
 * Checks ListActivity's per-type lists by driving the real start chain under Robolectric and
 * reading the screen as text lines. checkList taps a type card and runs frame on the window,
 * settles, and runs frame again. It then pulls row names out of AppDriver.screen's lines with ROW,
 * compares them as a sorted set, and goes back home. The test writes four files to storage first
 * and checks each type twice in a loop.
 */
package com.test.hftq;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;

import com.test.hftq.billing.BillingActivity;
import com.test.hftq.language.LanguageActivity;
import com.test.hftq.list.ListActivity;
import com.test.hftq.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.test.hftq.AppDriver.write;

/**
 * Files of one type: from the start chain, a card of the home screen's file-type row ("PDF",
 * "Word", "TXT") opens ListActivity, which lists exactly the stored documents of that type. Each type
 * is opened twice (back to the home screen in between), since the list screen's three loaders may
 * finish in any order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class ListTest {
    /**
     * Matches a tappable line whose text list begins with a name and captures that first text up
     * to a comma or closing bracket; a line starting "[tap] [invoice, " gives invoice.
     */
    private static final Pattern ROW = Pattern.compile("^\\[tap\\] \\[([^,\\]]+), ");

    /**
     * The layout pass of a frame, as a device runs it when it draws the window (Robolectric draws
     * nothing, so Compose's pending measure, where a LazyColumn composes its rows, would wait).
     */
    private static void frame(View view) {
        // Recurses through the whole view tree and runs Compose's measure and layout on every
        // Compose root it meets.
        if (view instanceof ViewRootForTest) ((ViewRootForTest) view).measureAndLayoutForTest();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) frame(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The names of the document rows on the screen. */
    private static TreeSet<String> rows(List<String> screen) {
        TreeSet<String> names = new TreeSet<>();
        for (String line : screen) {
            Matcher m = ROW.matcher(line);
            // find rather than matches, because the line goes on after the comma; the TreeSet
            // sorts the names and drops duplicates.
            if (m.find()) names.add(m.group(1));
        }
        return names;
    }

    private static void checkList(AppDriver driver, Activity home, String type, String... names) throws Exception {
        assertTrue(AppDriver.screen(home).toString(), AppDriver.tap(home, type));
        Activity list = driver.settle();
        assertEquals(ListActivity.class, list.getClass());
        // Layout, settle, layout: the first pass composes the rows present now, the settle lets
        // the loaders deliver, and the second pass composes the rows they added.
        frame(list.getWindow().getDecorView());
        driver.settle();
        frame(list.getWindow().getDecorView());
        List<String> screen = AppDriver.screen(list);
        assertTrue(screen.toString(), screen.contains("[" + type + "]"));  // the title
        // Compared as sets, so on-screen order does not matter, but a missing or extra row fails;
        // row names carry no extension, as invoice for invoice.pdf.
        assertEquals(type + " list: " + screen, new TreeSet<>(Arrays.asList(names)), rows(screen));
        // back must return to the home screen, ready for the next card.
        assertEquals(MainActivity.class, driver.back().getClass());
    }

    @Test
    public void typeCardListsTheStoredDocumentsOfThatType() throws Exception {
        // The device has granted the app all-files access; storage holds documents of three types.
        AppDriver.grantAllFilesAccess();
        File root = Environment.getExternalStorageDirectory();
        // Two PDFs in different folders, one Word file and one text file at the root; each list
        // must hold exactly its own type.
        write(root, "Documents/report.pdf", "%PDF-1.4\n%%EOF\n");
        write(root, "Download/invoice.pdf", "%PDF-1.4\n%%EOF\n");
        write(root, "Download/letter.docx", "docx");
        write(root, "notes.txt", "plain text");

        AppDriver driver = new AppDriver();
        Activity activity = driver.start(AppDriver.launcherIntent());
        assertEquals(LanguageActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(BillingActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        Activity home = driver.settle();
        assertEquals(MainActivity.class, home.getClass());

        // In the second round each list screen opens again from the same home activity.
        for (int round = 0; round < 2; round++) {
            checkList(driver, home, "PDF", "invoice", "report");
            checkList(driver, home, "Word", "letter");
            checkList(driver, home, "TXT", "notes");
        }
    }
}
