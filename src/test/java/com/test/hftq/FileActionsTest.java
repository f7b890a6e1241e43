/*
 * Drives the app under Robolectric through one scenario on a 411x1200 dp screen, checking each
 * per-file action against the files on external storage, the Room index and what the screen shows.
 * The view helpers walk the front dialog's window depth-first: find returns a control, texts
 * returns every visible label, and tapIn clicks a control. records reads the index. writePdf and
 * opensWithout make and probe PDFs with PDFBox. The single test depends on its order. The rename
 * turns "letter" into "memo", and later steps find the file under that name. "notes" is copied
 * before it is deleted. The password is set before it is removed. The favourite ticked at the
 * start is checked under "Favorites" at the end.
 */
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
 * The per-file actions. From the home screen: a document row's action button opens the file's
 * sheet; its "Favorite" box puts the document under the home's "Favorites" chip, and its "Rename"
 * shows the rename dialog, whose OK renames the file on storage and its Room record, and the list
 * shows the new name; "Copy to" copies the file into a folder the user picks; "Delete"
 * removes the file and its record; a PDF's "Set password" protects it and "Remove password" takes
 * the protection off; each sheet offers the entries of its file's type. From the PDF reader: the
 * details sheet's entries reach their jobs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class FileActionsTest {
    /**
     * What a device's next frame does for the screen's Compose content: Robolectric draws no frames,
     * so a change that only invalidates (a row's text, same list size) would wait for a draw that never
     * comes; measure and lay it out as the draw would.
     */
    private static void frame(Activity activity) {
        // composeRoot may give null when the decor view holds no Compose root, and then nothing is
        // laid out. Layout runs only when something is pending, so calling this after a step that
        // changed nothing does nothing.
        ViewRootForTest root = AppDriver.composeRoot(activity.getWindow().getDecorView());
        if (root != null && root.getHasPendingMeasureOrLayout()) root.measureAndLayoutForTest();
    }

    /** The dialog window in front (a sheet or a dialog the app shows over the screen). */
    private static View front() {
        // The assertions reject a dialog that was already dismissed. Without them, later searches
        // would run over that stale window's views and could find controls that are no longer on
        // screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /**
     * Depth-first search, in child order, for the first visible view of the given type. With text
     * null any instance matches; otherwise only a TextView whose text equals text exactly. A
     * hidden group hides its whole subtree. Returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // A view of the type that is not a TextView can only match when text is null.
        // contentEquals compares the characters of the CharSequence directly, so styled text
        // matches on its characters alone.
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

    /**
     * The label must be on the clickable TextView itself; a label inside a clickable parent gives
     * false. An absent or hidden label also gives false rather than throwing, so callers assert on
     * the result.
     */
    private static boolean tapIn(View window, String label) {
        TextView control = find(window, TextView.class, label);
        return control != null && control.isClickable() && control.performClick();
    }

    /** The file's sheet, opened from its row on the home screen. */
    private static View sheet(AppDriver driver, Activity activity, String name) throws Exception {
        // The file name is the assertion message, so a missing row names the file it was looking
        // for.
        assertTrue(name, AppDriver.tapRowActions(activity, name));
        driver.settle();
        return front();
    }

    /**
     * Returns the texts in tree order. This includes buttons and check boxes, which are TextViews,
     * so a sheet's entry labels appear in the list.
     */
    private static List<String> texts(View window) {
        List<String> out = new ArrayList<>();
        collect(window, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view ends the walk for its whole subtree, so entries a sheet hides for a file
        // type are not collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Blocks the test thread until the DAO's observeFiles flow gives its first value, the index as
     * it stands now. Later emissions are not awaited.
     */
    private static List<FileRecord> records() throws Exception {
        return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(app.filescan.DocsStore.getDao().observeFiles(), continuation));
    }

    /**
     * Loading without a password throws InvalidPasswordException when the file needs a user
     * password, which gives false. Any other failure to load propagates.
     */
    private static boolean opensWithout(File pdf) throws Exception {
        try (com.tom_roush.pdfbox.pdmodel.PDDocument document = com.tom_roush.pdfbox.pdmodel.PDDocument.load(pdf)) {
            return true;
        } catch (com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException e) {
            return false;
        }
    }

    private static void writePdf(File file, int pages) throws Exception {
        // Creates Documents under the storage root when it is missing. The three blank pages give
        // "Go to page" a third page to reach.
        file.getParentFile().mkdirs();
        try (com.tom_roush.pdfbox.pdmodel.PDDocument document = new com.tom_roush.pdfbox.pdmodel.PDDocument()) {
            for (int i = 0; i < pages; i++) document.addPage(new com.tom_roush.pdfbox.pdmodel.PDPage());
            document.save(file);
        }
    }

    /** The password sheet in front: types the password and taps OK. */
    private static void typePassword(AppDriver driver, String password) throws Exception {
        // Takes the first visible EditText of the front dialog. After a wrong password the same
        // dialog stays in front, so a second call types into it again.
        View dialog = front();
        EditText input = find(dialog, EditText.class, null);
        assertNotNull(input);
        input.setText(password);
        assertTrue(tapIn(dialog, "OK"));
        driver.settle();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void perFileActions() throws Exception {
        // The preference set next marks a returning user, so the home lists the stored documents.
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        AppDriver.grantAllFilesAccess();
        context.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putLong("KEY_LAST_SESSION_SCANNED_TIME", 1L).commit();
        File root = Environment.getExternalStorageDirectory();
        write(root, "Download/letter.docx", "docx");
        write(root, "notes.txt", "plain text");
        // PDFBox needs this init with the context before writePdf creates a document.
        com.tom_roush.pdfbox.android.PDFBoxResourceLoader.init(context);
        File pdf = new File(root, "Documents/report.pdf");
        writePdf(pdf, 3);

        AppDriver driver = new AppDriver();
        // The two Close taps pass the language screen and then the paywall a new, unpaid user
        // sees, landing on the home.
        Activity activity = driver.start(AppDriver.launcherIntent());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(MainActivity.class, activity.getClass());
        List<String> home = AppDriver.screen(activity);
        // "[letter," matches a row whose listed text begins with the name without its extension.
        assertTrue(home.toString(), shows(home, "[letter,") && shows(home, "[notes,"));

        // The row's action button: the file's sheet.
        assertTrue(AppDriver.tapRowActions(activity, "letter"));
        driver.settle();
        View sheet = front();
        // The sheet's header shows the name without its extension.
        assertNotNull(find(sheet, TextView.class, "letter"));
        // Favourite.
        android.widget.CheckBox favorite = find(sheet, android.widget.CheckBox.class, "Favorite");
        assertNotNull(favorite);
        assertFalse(favorite.isChecked());
        favorite.performClick();
        // settle lets the favourite change finish before the box is read again.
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
        // The latest dialog is now the rename dialog, and it has closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The renamed row keeps the list's size, so its new text only appears after this layout.
        frame(activity);

        // On storage.
        assertTrue(new File(root, "Download/memo.docx").isFile());
        assertFalse(new File(root, "Download/letter.docx").exists());
        // The Room record moved with the file and keeps the favourite.
        List<FileRecord> records = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(app.filescan.DocsStore.getDao().observeFiles(), continuation));
        FileRecord renamed = null;
        for (FileRecord record : records) {
            // No record may keep the old path. The record at the new absolute path must exist and
            // still be a favourite.
            assertFalse(records.toString(), record.getPath().endsWith("/letter.docx"));
            if (record.getPath().equals(new File(root, "Download/memo.docx").getAbsolutePath())) renamed = record;
        }
        assertNotNull(records.toString(), renamed);
        assertTrue(renamed.getFavorite());

        // The list shows the new name.
        home = AppDriver.screen(activity);
        assertTrue(home.toString(), shows(home, "[memo,") && !shows(home, "[letter,") && shows(home, "[notes,"));

        // Each sheet offers its file type's entries: the tools for a PDF, the conversion for others.
        List<String> pdfSheet = texts(sheet(driver, activity, "report"));
        assertTrue(pdfSheet.toString(), pdfSheet.containsAll(List.of("Split", "Merge", "Compress", "Print", "Set password", "Copy to", "Delete"))
                && !pdfSheet.contains("Convert to PDF"));
        // Each sheet is dismissed before the next row's sheet opens, so sheets do not stack.
        ShadowDialog.getLatestDialog().dismiss();
        driver.settle();
        List<String> docxSheet = texts(sheet(driver, activity, "memo"));
        assertTrue(docxSheet.toString(), docxSheet.containsAll(List.of("Convert to PDF", "Rename", "Copy to", "Delete"))
                && !docxSheet.contains("Compress") && !docxSheet.contains("Print") && !docxSheet.contains("Split"));
        ShadowDialog.getLatestDialog().dismiss();
        driver.settle();

        // "Copy to": the system's folder picker; the file is copied into the folder the user picks.
        File picked = new File(context.getCacheDir(), "picked");
        picked.mkdirs();
        HomeTest.PickedFolder.dir = picked;
        org.robolectric.Robolectric.setupContentProvider(HomeTest.PickedFolder.class, HomeTest.PickedFolder.AUTHORITY);
        sheet = sheet(driver, activity, "notes");
        assertTrue(tapIn(sheet, "Copy to"));
        // Takes the intent the activity started for a result. Answering it with RESULT_OK and the
        // tree URI of the "root" document does what the system picker does when the user picks
        // that folder.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(pick);
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new android.content.Intent()
                .setData(android.provider.DocumentsContract.buildTreeDocumentUri(HomeTest.PickedFolder.AUTHORITY, "root")));
        driver.settle();
        // The copy must hold the same bytes, read back as UTF-8, as notes.txt was written with.
        assertEquals("plain text", new String(java.nio.file.Files.readAllBytes(new File(picked, "notes.txt").toPath()), "UTF-8"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // "Delete": the dialog names the file; Delete removes it from storage, the index and the list.
        sheet = sheet(driver, activity, "notes");
        assertTrue(tapIn(sheet, "Delete"));
        driver.settle();
        dialog = front();
        // The delete dialog names the file with its extension, unlike the rows and sheets.
        assertTrue(texts(dialog).contains("notes.txt"));
        assertTrue(tapIn(dialog, "Delete"));
        driver.settle();
        frame(activity);
        assertFalse(new File(root, "notes.txt").exists());
        // records() is read after the delete, so only the current index is checked.
        for (FileRecord record : records()) assertFalse(record.getPath(), record.getPath().endsWith("/notes.txt"));
        List<String> list = AppDriver.screen(activity);
        assertTrue(list.toString(), !shows(list, "[notes,") && shows(list, "[memo,"));

        // A PDF's "Set password" protects it with the typed password; then its sheet offers
        // "Remove password", which takes the protection off once the password is given.
        assertTrue(tapIn(sheet(driver, activity, "report"), "Set password"));
        driver.settle();
        typePassword(driver, "secret");
        // A false result shows a user password is now required. Loading with "secret" throws
        // unless that password opens it.
        assertFalse(opensWithout(pdf));
        com.tom_roush.pdfbox.pdmodel.PDDocument.load(pdf, "secret").close();
        assertTrue(tapIn(sheet(driver, activity, "report"), "Remove password"));
        driver.settle();
        typePassword(driver, "wrong");
        // A wrong password leaves the dialog in front with this message, and the file stays
        // protected until the right password is typed.
        assertTrue(texts(front()).contains("Incorrect password"));
        typePassword(driver, "secret");
        assertTrue(opensWithout(pdf));
        // Its sheet no longer shows the lock.
        frame(activity);
        View unlocked = sheet(driver, activity, "report");
        // getCreatedFromResId gives the resource the sheet's icon was built from; ic_pdf is the
        // icon without the lock.
        android.widget.ImageView icon = unlocked.findViewById(R.id.iv_file_icon);
        assertEquals(R.drawable.ic_pdf, org.robolectric.Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        ShadowDialog.getLatestDialog().cancel();
        driver.settle();

        // The reader's details sheet (its menu): each entry reaches its job.
        frame(activity);
        // The screen's text is the assertion message. Tapping the row's name opens the file in the
        // reader.
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.tap(activity, "report"));
        com.test.hftq.reader.PDFReaderActivity reader = (com.test.hftq.reader.PDFReaderActivity) driver.settle();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(reader);

        // The entries that open a screen, each with the file.
        Object[][] screens = {
                {"Split", com.test.hftq.tools.split.SplitSelectPageActivity.class, "KEY_FILE_PATH"},
                {"Merge", com.test.hftq.tools.merge.MergeSelectActivity.class, "KEY_SELECTED_FILE_PATH"},
                {"Compress", com.test.hftq.tools.compress.CompressionLevelSelectActivity.class, "KEY_FILE_PATH"},
                {"Edit text", com.test.hftq.reader.textmode.TextModeActivity.class, "KEY_FILE_PATH"},
        };
        for (Object[] entry : screens) {
            assertTrue(AppDriver.tap(reader, "Menu"));
            driver.settle();
            // The details sheet of a PDF never offers "Convert to PDF".
            View details = front();
            assertFalse(texts(details).contains("Convert to PDF"));
            assertTrue((String) entry[0], tapIn(details, (String) entry[0]));
            // Runs the click's posted work so the start is recorded. getNextStartedActivity then
            // takes that intent off the queue, so each round reads only its own start.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            android.content.Intent started = shadow.getNextStartedActivity();
            assertNotNull((String) entry[0], started);
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            assertEquals(pdf.getAbsolutePath(), started.getStringExtra((String) entry[2]));
            driver.settle();
        }

        // "Go to page": the page typed is the page shown, the third and then the first.
        for (int page : new int[] {3, 1}) {
            assertTrue(AppDriver.tap(reader, "Menu"));
            driver.settle();
            assertTrue(tapIn(front(), "Go to page"));
            driver.settle();
            dialog = front();
            find(dialog, EditText.class, null).setText(String.valueOf(page));
            assertTrue(tapIn(dialog, "Go to page"));
            driver.settle();
            assertEquals(page - 1, reader.getPdfView().getCurrentPage());
        }

        // "Rename" shows the rename dialog with the file's name; dark mode turns on.
        assertTrue(AppDriver.tap(reader, "Menu"));
        driver.settle();
        assertTrue(tapIn(front(), "Rename"));
        driver.settle();
        // The rename dialog is filled with the name without its extension.
        assertEquals("report", find(front(), EditText.class, null).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        driver.settle();
        assertTrue(AppDriver.tap(reader, "Menu"));
        driver.settle();
        find(front(), android.widget.CheckBox.class, "Enable dark mode").performClick();
        driver.settle();
        // Ticking the box stores the choice under KEY_PDF_DARK_MODE.
        assertTrue(app.prefs.Prefs.getBoolean("KEY_PDF_DARK_MODE", false));

        // Back leaves the reader for the home.
        activity = driver.back();
        assertEquals(MainActivity.class, activity.getClass());

        // Under "Favorites": the favourite document only.
        assertTrue(AppDriver.tap(activity, "Favorites"));
        driver.settle();
        frame(activity);
        List<String> favorites = AppDriver.screen(activity);
        assertTrue(favorites.toString(), shows(favorites, "[memo,") && !shows(favorites, "[notes,"));
    }

}
