package com.test.hftq;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import app.filescan.DocsStore;

import com.test.hftq.application.RBApplication;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.database.FilesDatabase;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The document index (issue 5): documents of several types placed in the device's storage appear in
 * DocsStore.state after the app's own scan, with their FileRecords stored in the Room database
 * FilesDatabase; a document added later is picked up by the file watcher (DocumentWatcher) and
 * announced by its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentIndexTest {
    /** Robolectric keeps the app's statics between tests of one sandbox: start from a fresh database. */
    private static void freshIndex() {
        if (DocsStore.observer != null) DocsStore.observer.stopWatching();
        DocsStore.observer = null;
        FilesDatabase.instance = null;
        DocsStore.dao = null;
        DocsStore.pending.clear();
    }

    @After
    public void stopWatching() {
        if (DocsStore.observer != null) DocsStore.observer.stopWatching();
    }

    private static File write(File root, String path, String text) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    /** Runs the app's reload of the index (DocsStore.runSuspend, on its IO dispatcher) to its end. */
    private static void scan() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> DocsStore.runSuspend(continuation));
    }

    /** The rows of the table files, through the DAO's reader observeFiles(). */
    @SuppressWarnings("unchecked")
    private static Map<String, FileRecord> storedRecords() throws InterruptedException {
        List<FileRecord> rows = (List<FileRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(DocsStore.getDao().observeFiles(), continuation));
        Map<String, FileRecord> byPath = new HashMap<>();
        for (FileRecord row : rows) byPath.put(row.getPath(), row);
        return byPath;
    }

    /** The documents of the index: absolute path -> record. */
    @SuppressWarnings("unchecked")
    private static Map<String, FileRecord> listed() {
        Triple<Integer, List<Pair<File, FileRecord>>, Long> state = DocsStore.state.getValue();
        Map<String, FileRecord> byPath = new HashMap<>();
        for (Pair<File, FileRecord> entry : state.getSecond()) byPath.put(entry.getFirst().getAbsolutePath(), entry.getSecond());
        return byPath;
    }

    @Test
    public void scanListsStoredDocumentsAndWatcherAnnouncesNewOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("the manifest's Application runs", app instanceof RBApplication);
        assertTrue(RBApplication.instance == app);
        freshIndex();
        assertTrue("DocsStore loaded after the Application: " + DocsStore.docsDir, DocsStore.docsDir.isAbsolute());

        File root = Environment.getExternalStorageDirectory();
        List<File> documents = new ArrayList<>();
        documents.add(write(root, "Documents/report.pdf", "%PDF-1.4\n%%EOF\n"));
        documents.add(write(root, "Download/letter.docx", "docx"));
        documents.add(write(root, "Download/budget.xlsx", "xlsx"));
        documents.add(write(root, "Documents/talks/slides.pptx", "pptx"));
        documents.add(write(root, "notes.txt", "plain text"));
        documents.add(write(root, "Download/table.CSV", "a,b\n1,2\n"));
        File photo = write(root, "Pictures/photo.png", "not a document");

        scan();

        Triple<Integer, List<Pair<File, FileRecord>>, Long> state = DocsStore.state.getValue();
        assertEquals("status after a scan", Integer.valueOf(3), state.getFirst());
        Map<String, FileRecord> listed = listed();
        Map<String, FileRecord> stored = storedRecords();
        for (File document : documents) {
            String path = document.getAbsolutePath();
            FileRecord record = listed.get(path);
            assertNotNull("listed: " + path + " in " + listed.keySet(), record);
            assertEquals(path, record.getPath());
            assertNotNull("stored in the database: " + path + " in " + stored.keySet(), stored.get(path));
            assertEquals(record, stored.get(path));
        }
        assertFalse("an image is not a document", listed.containsKey(photo.getAbsolutePath()));
        assertFalse(stored.containsKey(photo.getAbsolutePath()));
        assertEquals(documents.size(), listed.size());

        // A second scan keeps the stored records (the scanned time of the first one) and drops the
        // record of a document that is gone.
        long scannedTime = listed.get(documents.get(0).getAbsolutePath()).getScannedTime();
        File gone = documents.remove(documents.size() - 1);
        assertTrue(gone.delete());
        scan();
        assertEquals(scannedTime, listed().get(documents.get(0).getAbsolutePath()).getScannedTime());
        assertFalse(listed().containsKey(gone.getAbsolutePath()));
        assertFalse(storedRecords().containsKey(gone.getAbsolutePath()));
        assertEquals(documents.size(), storedRecords().size());

        // The watcher of the scanned folders announces a document added later.
        assertNotNull("the scan starts the file watcher", DocsStore.observer);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(nm);
        assertEquals(0, notifications.size());
        File added = write(root, "Download/contract.pdf", "%PDF-1.4\n%%EOF\n");
        Notification notification = null;
        for (int i = 0; i < 200 && notification == null; i++) {
            Thread.sleep(100);
            notification = notifications.getNotification(added.getPath(), 0);
        }
        assertNotNull("a notification tagged with the new document's path; posted: " + notifications.getAllNotifications(), notification);
        assertEquals(app.getString(R.string.app_name).trim(), notification.getChannelId());
        Intent opens = ((ShadowPendingIntent) org.robolectric.shadow.api.Shadow.extract(notification.contentIntent)).getSavedIntent();
        assertEquals("com.test.hftq.splash.SplashActivity", opens.getComponent().getClassName());
        assertEquals("notification_entry_file_change", opens.getStringExtra("PARAM_ENTRY"));
        assertEquals(1, notifications.size());

        // The reload that found it put it in the index and in the database.
        assertTrue(listed().containsKey(added.getAbsolutePath()));
        assertTrue(storedRecords().containsKey(added.getAbsolutePath()));
    }
}
