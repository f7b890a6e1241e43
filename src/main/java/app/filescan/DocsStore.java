/*
 * Holds the shared state of the document index. It keeps a DAO created on first use from
 * FilesDatabase and a lock object that InsertRecordJob synchronizes on. It also holds a state flow
 * of (Integer, list of file/record pairs, timestamp) and the Docs directory under the app's files
 * directory. The suspending helpers run FileRecordAdder, UpdateFileRecordCoroutine or
 * UpdateFilesCoroutine through z_2.z with H_2.b. Each returns the COROUTINE_SUSPENDED marker when
 * the work suspends, and Ba.o_2.a otherwise.
 */
package app.filescan;

import Ya.H_2;
import Ya.z_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import bb.F_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import filesdao.ObjectHolder;

import com.test.hftq.application.RBApplication;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.database.FilesDatabase;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DocsStore {
   public static final MutableSharedFlow ioScope = F_2.a(0, 0, 7);
   public static final Object lock = new Object();
   /**
    * Filled by getDao on first use; it stays null for as long as RBApplication.instance is null.
    */
   public static volatile ObjectHolder dao;

   public static final CopyOnWriteArrayList<kotlin.Pair<File, FileRecord>> pending;
   public static final MutableStateFlow<kotlin.Triple<Integer, List<kotlin.Pair<File, FileRecord>>, Long>> state;
   public static volatile CopyOnWriteArrayList pendingRecords;
   public static volatile boolean ready;

   /**
    * Extensions counted as documents; DocumentWatcher keeps its own list, which has no "log"
    * entry.
    */
   public static final List docExtensions = Ca.o_2.W(new String[]{"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "log", "json", "csv", "xml", "rtf", "html", "xhtml"});
   public static final File docsDir;
   public static DocumentWatcher observer;

   static {
      String absolutePath;
      filesPath: {
         Context context = RBApplication.instance;
         if (context != null) {
            File filesDir = context.getFilesDir();
            if (filesDir != null) {
               absolutePath = filesDir.getAbsolutePath();
               break filesPath;
            }
         }

         // Without an app context or files directory, absolutePath stays null and the
         // concatenation below yields the path "null" + File.separator + "Docs".
         absolutePath = null;
      }

      String path = absolutePath + File.separator + "Docs";
      docsDir = new File(path);
      pending = new CopyOnWriteArrayList();
      pendingRecords = new CopyOnWriteArrayList();
      ready = true;
      Integer first = 1;
      List files = Ca.w_2.b;
      Long timestamp = System.currentTimeMillis();
      // The initial state is (1, Ca.w_2.b, the time this class was loaded).
      state = F_2.b(new kotlin.Triple(first, files, timestamp));
   }

   public static final ObjectHolder getDao() {
      // While the DAO is still null, each call tries again, so a call made before
      // RBApplication.instance is set returns null and caches nothing.
      if (dao == null) {
         RBApplication app = RBApplication.instance;
         dao = app != null ? FilesDatabase.migrations.getInstance(app).getFilesDao() : null;
      }

      return dao;
   }

   public static Object deleteByPath(String path, kotlin.coroutines.Continuation continuation) {
      Object result = z_2.z(H_2.b, FileRecordAdder.fileRecordAdder(path), continuation);
      // The suspension marker is returned unchanged so the caller suspends too; any other result
      // is dropped for Ba.o_2.a. saveRecord and runSuspend follow the same pattern.
      return result == Ga.a_2.COROUTINE_SUSPENDED ? result : Ba.o_2.a;
   }

   public static Object saveRecord(FileRecord record, kotlin.coroutines.Continuation continuation) {
      Object result = z_2.z(H_2.b, new UpdateFileRecordCoroutine(null, record, ""), continuation);
      return result == Ga.a_2.COROUTINE_SUSPENDED ? result : Ba.o_2.a;
   }

   public static Object runSuspend(kotlin.coroutines.Continuation block) {
      Object result = z_2.z(H_2.b, new UpdateFilesCoroutine(2, null), block);
      return result == Ga.a_2.COROUTINE_SUSPENDED ? result : Ba.o_2.a;
   }

   /**
    * The state under the name the image-to-PDF screen collects (SelectActivityLoader): each new
    * state of the index (a scan, an added or removed document) checks storage access there again.
    */
   public static final MutableStateFlow<kotlin.Triple<Integer, List<kotlin.Pair<File, FileRecord>>, Long>> updates = state;

   /**
    * Adds a file the app has just written to the index, as deleteByPath does (FileRecordAdder),
    * without waiting: the adder runs on the IO dispatcher.
    */
   public static void registerFile(String path) {
      z_2.q(Ya.S_2.b, H_2.b, 0, FileRecordAdder.fileRecordAdder(path), 2);
   }
}
