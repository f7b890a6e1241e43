package com.test.hftq;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.test.hftq.bean.FileRecord;
import com.test.hftq.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.test.hftq.AppDriver.write;
import static com.test.hftq.AppDriver.shows;

/**
 * J11's per-file actions from the home screen: a document row's action button opens the file's
 * detail sheet; its "Favorite" box puts the document under the home's "Favorites" chip, and its
 * "Rename" shows the rename dialog, whose OK renames the file on storage and its Room record, and
 * the list shows the new name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class FileActionsTest {
    /** The row's last button (the file's actions; the one before it is the favourite star). */
    private static boolean tapRowActions(Activity activity, String name) {
        ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            var config = node.getConfig();
            if (!config.contains(SemanticsProperties.INSTANCE.getText())
                    || !String.valueOf(config.get(SemanticsProperties.INSTANCE.getText())).startsWith("[" + name + ",")) continue;
            List<SemanticsNode> buttons = new ArrayList<>();
            for (SemanticsNode child : node.getChildren()) {
                if (child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) buttons.add(child);
            }
            if (buttons.isEmpty()) return false;
            buttons.get(buttons.size() - 1).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            return true;
        }
        return false;
    }

    /**
     * What a device's next frame does for the screen's Compose content: Robolectric draws no frames,
     * so a change that only invalidates (a row's text, same list size) would wait for a draw that never
     * comes; measure and lay it out as the draw would.
     */
    private static void frame(Activity activity) {
        ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
        if (root != null && root.getHasPendingMeasureOrLayout()) root.measureAndLayoutForTest();
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog window in front (a sheet or a dialog the app shows over the screen). */
    private static View front() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(view) && (text == null || view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean tapIn(View window, String label) {
        TextView control = find(window, TextView.class, label);
        return control != null && control.isClickable() && control.performClick();
    }

    @Test
    public void renameAndFavouriteFromTheHomeList() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        AppDriver.grantAllFilesAccess();
        context.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putLong("KEY_LAST_SESSION_SCANNED_TIME", 1L).commit();
        File root = Environment.getExternalStorageDirectory();
        write(root, "Download/letter.docx", "docx");
        write(root, "notes.txt", "plain text");

        AppDriver driver = new AppDriver();
        Activity activity = driver.start(AppDriver.launcherIntent());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(MainActivity.class, activity.getClass());
        List<String> home = AppDriver.screen(activity);
        assertTrue(home.toString(), shows(home, "[letter,") && shows(home, "[notes,"));

        // The row's action button: the file's sheet.
        assertTrue(tapRowActions(activity, "letter"));
        driver.settle();
        View sheet = front();
        assertNotNull(find(sheet, TextView.class, "letter"));
        // Favourite.
        android.widget.CheckBox favorite = find(sheet, android.widget.CheckBox.class, "Favorite");
        assertNotNull(favorite);
        assertFalse(favorite.isChecked());
        favorite.performClick();
        driver.settle();
        assertTrue(favorite.isChecked());
        // Rename: the sheet closes and the rename dialog shows the name.
        assertTrue(tapIn(sheet, "Rename"));
        driver.settle();
        View dialog = front();
        EditText input = find(dialog, EditText.class, null);
        assertNotNull(input);
        assertEquals("letter", input.getText().toString());
        input.setText("memo");
        assertTrue(tapIn(dialog, "OK"));
        driver.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        frame(activity);

        // On storage.
        assertTrue(new File(root, "Download/memo.docx").isFile());
        assertFalse(new File(root, "Download/letter.docx").exists());
        // The Room record moved with the file and keeps the favourite.
        List<FileRecord> records = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(app.filescan.DocsStore.getDao().observeFiles(), continuation));
        FileRecord renamed = null;
        for (FileRecord record : records) {
            assertFalse(records.toString(), record.getPath().endsWith("/letter.docx"));
            if (record.getPath().equals(new File(root, "Download/memo.docx").getAbsolutePath())) renamed = record;
        }
        assertNotNull(records.toString(), renamed);
        assertTrue(renamed.getFavorite());

        // The list shows the new name.
        home = AppDriver.screen(activity);
        assertTrue(home.toString(), shows(home, "[memo,") && !shows(home, "[letter,") && shows(home, "[notes,"));
        // Under "Favorites": the favourite document only.
        assertTrue(AppDriver.tap(activity, "Favorites"));
        driver.settle();
        frame(activity);
        List<String> favorites = AppDriver.screen(activity);
        assertTrue(favorites.toString(), shows(favorites, "[memo,") && !shows(favorites, "[notes,"));
    }
}
