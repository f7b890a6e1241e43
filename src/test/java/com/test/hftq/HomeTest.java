/*
 * Tests the home screen's own entries, from the bar, the tools row and the tools sheet to
 * settings, the debug screens, the paywall and the storage permission path. Each test builds a new
 * AppDriver from the launcher intent. home() asserts the language screen and then the paywall in
 * that order before reaching the home. opens and back assert every screen entered or returned to,
 * and closeAds dismisses any full-screen ads in between. Static state survives from one test to
 * the next in the same JVM, so freshState clears it first. The shared state is the file watcher,
 * database, store, flags and test purchase. PickedFolder is the document tree the "Copy to" flows
 * write into.
 */
package com.test.hftq;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import androidx.recyclerview.widget.RecyclerView;

import app.docs.AppFlags;
import app.filescan.DocsStore;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.test.hftq.billing.BillingActivity;
import com.test.hftq.database.FilesDatabase;
import com.test.hftq.debug.DebugConfigActivity;
import com.test.hftq.debug.DebugCrashActivity;
import com.test.hftq.debug.DebugHomeActivity;
import com.test.hftq.debug.DebugLogActivity;
import com.test.hftq.debug.DebugOptimizePhotoActivity;
import com.test.hftq.debug.DebugScaleListActivity;
import com.test.hftq.language.LanguageActivity;
import com.test.hftq.main.MainActivity;
import com.test.hftq.permission.PermissionTransparentActivity;
import com.test.hftq.search.SearchActivity;
import com.test.hftq.select.SelectActivity;
import com.test.hftq.settings.SettingsActivity;
import com.test.hftq.tools.imagetopdf.ITPSelectActivity;
import com.test.hftq.tools.merge.MergeSelectActivity;
import com.test.hftq.tools.select.ToolsSelectActivity;
import com.test.hftq.tools.split.SplitSelectFileActivity;
import com.test.hftq.web.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.test.hftq.AppDriver.shows;
import static com.test.hftq.AppDriver.write;

/**
 * The home screen's own entries (issue 12): its bar (search, select, VIP, settings) and tools row
 * open their screens; the multi-select screen checks files and hands them back to the home, whose
 * "Copy to" copies them into a picked folder; settings' rows and, in a debuggable build started with
 * debug=true, the debug screens; an owned subscription skips the paywall at the next start; without
 * storage access the permission path leads back to the listed documents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class HomeTest {
    /**
     * The observer is stopped before its reference is dropped, so an earlier test's file watcher
     * does not keep running. The database and DAO references are then cleared and the store's
     * pending work and state reset.
     */
    @Before
    public void freshState() {
        if (DocsStore.observer != null) DocsStore.observer.stopWatching();
        DocsStore.observer = null;
        FilesDatabase.instance = null;
        DocsStore.dao = null;
        DocsStore.pending.clear();
        DocsStore.state.setValue(new kotlin.Triple<>(1, java.util.Collections.emptyList(), System.currentTimeMillis()));
        // Both the flag's flow and its plain field are reset, so neither keeps an earlier test's
        // value.
        AppFlags.stateFlow.setValue(Boolean.FALSE);
        AppFlags.enabled = false;
        // With no test purchase, the user owns no subscription unless a test sets one.
        BillingClient.setTestPurchase(null);
    }

    @After
    public void stopWatching() {
        // Stops the watcher and clears the purchase again, so nothing runs or stays owned after
        // the last test.
        if (DocsStore.observer != null) DocsStore.observer.stopWatching();
        BillingClient.setTestPurchase(null);
    }

    /** Stored documents, and a user who has opened the app before (the "New" tab lists them). */
    private static void storedDocuments() throws IOException {
        // A non-zero last-scan time marks a user who has opened the app before.
        RuntimeEnvironment.getApplication().getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit()
                .putLong("KEY_LAST_SESSION_SCANNED_TIME", 1L).commit();
        File root = Environment.getExternalStorageDirectory();
        // One PDF, one Word file and one text file. The permission test's counts of All (3) and
        // PDF (1) and the select test's three rows rely on exactly these.
        write(root, "Documents/report.pdf", "%PDF-1.4\n%%EOF\n");
        write(root, "Download/letter.docx", "docx");
        write(root, "notes.txt", "plain text");
    }

    /** From the launcher, past the language screen and the paywall that a new, unpaid user sees. */
    private static Activity home(AppDriver driver, Intent launch) throws Exception {
        Activity activity = driver.start(launch);
        assertEquals(LanguageActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(BillingActivity.class, activity.getClass());
        // An unpaid user's paywall shows a tappable Continue. The screen's text is the message
        // when it does not.
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.screen(activity).contains("[tap] [Continue]"));
        assertTrue(AppDriver.tap(activity, "Close"));
        // Past the paywall, ads may show before the home, so they are closed before the class
        // check.
        activity = closeAds(driver);
        assertEquals(MainActivity.class, activity.getClass());
        return activity;
    }

    /** Closes the full-screen ads showing, as a user does. */
    private static Activity closeAds(AppDriver driver) throws ClassNotFoundException {
        Activity activity = driver.settle();
        // Stops as soon as closeAd reports nothing closed, or after five ads, and settles after
        // each one so the next window is in front.
        for (int i = 0; i < 5 && AppDriver.closeAd(); i++) activity = driver.settle();
        return activity;
    }

    /** Taps the entry on the screen, checks the screen it opens, and goes back. */
    private static Activity opens(AppDriver driver, Activity from, String entry, Class<?> screen) throws Exception {
        // The screen's text is the failure message, so an absent entry shows what was listed
        // instead.
        assertTrue(AppDriver.screen(from).toString(), AppDriver.tap(from, entry));
        Activity opened = closeAds(driver);
        assertEquals(entry, screen, opened.getClass());
        return opened;
    }

    /**
     * Only the class is compared, so a re-created screen of the same kind also passes.
     */
    private static Activity back(AppDriver driver, Activity expected) throws Exception {
        Activity activity = driver.back();
        activity = closeAds(driver);
        assertEquals(expected.getClass(), activity.getClass());
        return activity;
    }

    @Test
    public void barAndToolsRowOpenTheirScreens() throws Exception {
        AppDriver.grantAllFilesAccess();
        storedDocuments();
        // A first start: the home's New tab lists nothing.
        RuntimeEnvironment.getApplication().getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().remove("KEY_LAST_SESSION_SCANNED_TIME").commit();
        AppDriver driver = new AppDriver();
        Activity home = home(driver, AppDriver.launcherIntent());

        opens(driver, home, "Search", SearchActivity.class);
        back(driver, home);
        // The paywall: a plan tapped and its purchase cancelled (the stand-in answers every purchase so)
        // leaves no loading dialog over it; Back leaves it.
        BillingActivity paywall = (BillingActivity) opens(driver, home, "VIP", BillingActivity.class);
        assertTrue(AppDriver.screen(paywall).toString(), AppDriver.tap(paywall, "Premium plan"));
        closeAds(driver);
        // After the cancelled purchase, the paywall's loading dialog must not remain added.
        assertFalse(paywall.loadingDialog.isAdded());
        back(driver, home);
        opens(driver, home, "Settings", SettingsActivity.class);
        back(driver, home);
        // Merge starts disabled: nothing is ticked.
        Activity merge = opens(driver, home, "Merge PDF", MergeSelectActivity.class);
        // With nothing ticked, the continue button stays disabled.
        assertFalse(merge.findViewById(R.id.btn_continue).isEnabled());
        back(driver, home);
        // Once the Select screen has shown the files, the Set password picker still lists the
        // unprotected PDF (its lock state is checked, not read as a new record's 0).
        opens(driver, home, "Select", SelectActivity.class);
        back(driver, home);
        Activity lock = opens(driver, home, "Set password", ToolsSelectActivity.class);
        // Action code 1 selects the password tool's picker, which must still list report.
        assertEquals(1, lock.getIntent().getIntExtra("KEY_ACTION_CODE", -1));
        assertTrue(AppDriver.screen(lock).toString(), shows(AppDriver.screen(lock), "report"));
        back(driver, home);
        opens(driver, home, "Image to PDF", ITPSelectActivity.class);
        back(driver, home);
        opens(driver, home, "Split PDF", SplitSelectFileActivity.class);
        back(driver, home);
        // The convert tools open the tool file picker in their modes (9 Word, 10 Excel, 11 PPT, 12 text).
        String[] converts = {"Word to PDF", "Excel to PDF", "PPT to PDF", "TXT to PDF"};
        // The codes follow the array's order, 9 + i: Word is 9 and TXT, at i = 3, is 12.
        for (int i = 0; i < converts.length; i++) {
            Activity picker = opens(driver, home, converts[i], ToolsSelectActivity.class);
            assertEquals(converts[i], 9 + i, picker.getIntent().getIntExtra("KEY_ACTION_CODE", -1));
            back(driver, home);
        }
        // The tools sheet.
        assertTrue(AppDriver.tap(home, "More tools"));
        driver.settle();
        // tapDialog taps inside the sheet's window rather than the home.
        assertTrue(AppDriver.tapDialog("Scan to PDF"));
        Activity scan = closeAds(driver);
        assertEquals(ITPSelectActivity.class, scan.getClass());
        // The extra tells this start from the plain "Image to PDF" entry, which opens the same
        // screen.
        assertTrue(scan.getIntent().getBooleanExtra("KEY_SCAN_TO_PDF", false));
    }

    @Test
    public void selectScreenHandsCheckedFilesToTheHomeWhichCopiesThemToAPickedFolder() throws Exception {
        AppDriver.grantAllFilesAccess();
        storedDocuments();
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked");
        picked.mkdirs();
        PickedFolder.dir = picked;
        Robolectric.setupContentProvider(PickedFolder.class, PickedFolder.AUTHORITY);

        AppDriver driver = new AppDriver();
        driver.results = true;
        Activity home = home(driver, AppDriver.launcherIntent());
        Activity select = opens(driver, home, "Select", SelectActivity.class);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // The three stored documents make three rows.
        assertEquals(3, list.getAdapter().getItemCount());
        // Select all, then none; then the user checks two files.
        android.widget.CheckBox all = select.findViewById(R.id.cb_select);
        // The header box selects all, giving 3 selected, and a second click clears them all,
        // giving 0 selected.
        all.performClick();
        driver.settle();
        assertTrue(shows(AppDriver.screen(select), "3 selected"));
        all.performClick();
        driver.settle();
        assertTrue(shows(AppDriver.screen(select), "0 selected"));
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Rows 0 and 1 are checked one at a time. Each name is read from the adapter's item, a
            // Pair whose first is the File, so the expected copies match whichever two files are
            // listed first.
            app.files.adapter.FileViewHolder row = (app.files.adapter.FileViewHolder) list.findViewHolderForAdapterPosition(i);
            row.getCheckBox().performClick();
            names.add(((File) ((kotlin.Pair) ((app.files.adapter.FileAdapter) list.getAdapter()).items.get(i)).getFirst()).getName());
        }
        driver.settle();
        assertTrue(AppDriver.screen(select).toString(), shows(AppDriver.screen(select), "2 selected"));

        // Done hands them to the home: its list shows them checked, in select mode.
        assertTrue(AppDriver.tap(select, "Done"));
        home = closeAds(driver);
        assertEquals(MainActivity.class, home.getClass());
        List<String> selecting = AppDriver.screen(home);
        // The home shows the handed-back count in its select mode.
        assertTrue(selecting.toString(), shows(selecting, "2 selected"));

        // Copy to: the system folder picker answers with the picked folder; both files are copied there.
        assertTrue(AppDriver.tap(home, "Copy to"));
        driver.settle();
        Uri tree = DocumentsContract.buildTreeDocumentUri(PickedFolder.AUTHORITY, "root");
        // A bare intent of the same action carries the tree URI, as the system picker's answer
        // would.
        shadowOf(home).receiveResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), Activity.RESULT_OK, new Intent().setData(tree));
        driver.settle();
        for (String name : names) {
            File copy = new File(picked, name);
            assertTrue(name, copy.isFile());
            // The expected content is chosen by extension, matching what storedDocuments wrote.
            String original = name.endsWith(".pdf") ? "%PDF-1.4\n%%EOF\n" : name.endsWith(".docx") ? "docx" : "plain text";
            assertEquals(original, new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
        }
        // Exactly two files show that the unchecked document was not copied.
        assertEquals(2, picked.list().length);
    }

    @Test
    public void settingsRowsAndTheDebugScreensOfADebugStart() throws Exception {
        AppDriver.grantAllFilesAccess();
        storedDocuments();
        // A debuggable build, started with debug=true.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AppDriver driver = new AppDriver();
        Activity home = home(driver, AppDriver.launcherIntent().putExtra("debug", true));

        Activity settings = opens(driver, home, "Settings", SettingsActivity.class);
        List<String> rows = AppDriver.screen(settings);
        assertTrue(rows.toString(), shows(rows, "Language") && shows(rows, "Privacy policy") && shows(rows, "Version 1.0.4"));
        // Language: French chosen and the screen closed sets the app's locale; reopened, French is marked.
        Activity language = opens(driver, settings, "Language", LanguageActivity.class);
        assertTrue(AppDriver.tap(language, "French"));
        assertTrue(AppDriver.tap(language, "Close"));
        assertEquals(SettingsActivity.class, closeAds(driver).getClass());
        // The application locale list becomes "fr" only after the screen is closed.
        assertEquals("fr", androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags());
        language = opens(driver, settings, "Language", LanguageActivity.class);
        // The chosen language is marked by the ic_selected text colour.
        assertEquals(language.getColor(R.color.ic_selected), ((android.widget.TextView) language.findViewById(R.id.languageFrench)).getCurrentTextColor());
        back(driver, settings);
        opens(driver, settings, "Privacy policy", WebActivity.class);
        back(driver, settings);

        // In this debug start, tapping the version row opens the debug home.
        Activity debug = opens(driver, settings, "Version 1.0.4", DebugHomeActivity.class);
        Activity config = opens(driver, debug, "Remote config", DebugConfigActivity.class);
        RecyclerView values = config.findViewById(R.id.recycler_view);
        // A non-zero item count shows data reached the adapter; a non-zero child count shows rows
        // were laid out.
        assertTrue(values.getAdapter().getItemCount() > 0);
        assertTrue(values.getChildCount() > 0);
        back(driver, debug);
        Activity log = opens(driver, debug, "Log", DebugLogActivity.class);
        RecyclerView lines = log.findViewById(R.id.recycler_view);
        assertTrue(lines.getAdapter().getItemCount() > 0);
        assertTrue(lines.getChildCount() > 0);
        back(driver, debug);
        Activity crash = opens(driver, debug, "Crash test", DebugCrashActivity.class);
        assertTrue(shows(AppDriver.screen(crash), "Crash test"));
        back(driver, debug);
        Activity scales = opens(driver, debug, "Scale list", DebugScaleListActivity.class);
        assertTrue(shows(AppDriver.screen(scales), "Scale list"));
        back(driver, debug);
        Activity photo = opens(driver, debug, "Optimize photo", DebugOptimizePhotoActivity.class);
        assertFalse(AppDriver.screen(photo).toString(), AppDriver.screen(photo).isEmpty());
    }

    @Test
    public void anOwnedSubscriptionSkipsThePaywallAtTheNextStart() throws Exception {
        AppDriver.grantAllFilesAccess();
        storedDocuments();
        // The purchase has purchaseState 1 and is acknowledged, so its product counts as owned
        // from this start on.
        BillingClient.setTestPurchase(new Purchase("{\"productId\":\"vip\",\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":true}", ""));

        // The paywall that opens at this start finds the subscription and closes by itself.
        AppDriver driver = new AppDriver();
        Activity activity = driver.start(AppDriver.launcherIntent());
        assertEquals(LanguageActivity.class, activity.getClass());
        assertTrue(AppDriver.tap(activity, "Close"));
        // After the language screen, closeAds lands straight on the home, because the paywall
        // closes by itself.
        activity = closeAds(driver);
        assertEquals(MainActivity.class, activity.getClass());

        // The next start goes straight to the home.
        AppDriver next = new AppDriver();
        // A second driver is a new start of the app in the same process and state.
        activity = next.start(AppDriver.launcherIntent());
        assertEquals(MainActivity.class, closeAds(next).getClass());
    }

    @Test
    public void withoutStorageAccessThePermissionHelperLeadsToTheListedDocuments() throws Exception {
        // The device has not granted the app all-files access (nor the older write permission).
        android.content.Context app = RuntimeEnvironment.getApplication();
        ((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(),
                android.app.AppOpsManager.MODE_ERRORED);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putLong("KEY_LAST_SESSION_SCANNED_TIME", 1L).commit();
        AppDriver driver = new AppDriver();
        Activity home = home(driver, AppDriver.launcherIntent());
        // Without access the home shows "Allow access" instead of files.
        assertTrue(AppDriver.screen(home).toString(), shows(AppDriver.screen(home), "Allow access"));
        // Without access the app sees none of the documents, nor their changes; with it, it sees these.
        if (DocsStore.observer != null) DocsStore.observer.stopWatching();
        storedDocuments();
        assertTrue(AppDriver.screen(home).toString(), shows(AppDriver.screen(home), "[All, (0)]"));

        // The home's permission sheet: its button opens the permission helper, which sends the user
        // to the system's all-files access screen.
        assertTrue(AppDriver.tapDialog("Go to Settings"));
        Activity helper = driver.settle();
        assertEquals(PermissionTransparentActivity.class, helper.getClass());
        // There the user grants access: the helper reports it and the home lists the documents.
        AppDriver.grantAllFilesAccess();
        driver.backFromOtherApp();
        home = closeAds(driver);
        assertEquals(MainActivity.class, home.getClass());
        List<String> listed = AppDriver.screen(home);
        // The count of three and one PDF come from the files written while access was missing.
        assertTrue(listed.toString(), shows(listed, "[All, (3)]") && shows(listed, "[PDF, (1)]"));
        assertFalse(listed.toString(), shows(listed, "Allow access"));
    }

    /** The folder the user picks in the system picker: a document tree whose new documents are files of dir. */
    public static final class PickedFolder extends ContentProvider {
        /**
         * Must equal the authority in setupContentProvider and in the tree URIs the tests build.
         */
        static final String AUTHORITY = "com.test.hftq.test.picked";
        static File dir;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Only document creation is answered. The new document's id is its display name under
            // the parent tree, and no file exists until openFile opens it for writing.
            if (!DocumentsContract.METHOD_CREATE_DOCUMENT.equals(method)) return null;
            Uri parent = extras.getParcelable(DocumentsContract.EXTRA_URI);
            String name = extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
            Bundle out = new Bundle();
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent, name));
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The document id is the file name inside dir. parseMode of "w" includes create and
            // truncate, so writing makes the file, and a second document of the same name replaces
            // it.
            return ParcelFileDescriptor.open(new File(dir, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
