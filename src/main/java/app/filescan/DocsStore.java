package app.filescan;

import Ya.H_2;
import Ya.z_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import bb.F_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import app.holder.ObjectHolder;

import com.test.hftq.application.RBApplication;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.database.FilesDatabase;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DocsStore {
   public static final MutableSharedFlow ioScope = F_2.a(0, 0, 7);
   public static final Object lock = new Object();
   public static volatile ObjectHolder dao;

   public static final CopyOnWriteArrayList pending;
   public static final MutableStateFlow state;
   public static volatile CopyOnWriteArrayList pendingRecords;
   public static volatile boolean ready;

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

         absolutePath = null;
      }

      // If RBApplication.instance or its files dir is null, absolutePath stays null and the
      // concatenation gives "null/Docs", a relative path.
      String path = absolutePath + File.separator + "Docs";
      docsDir = new File(path);
      pending = new CopyOnWriteArrayList();
      pendingRecords = new CopyOnWriteArrayList();
      ready = true;
      Integer first = 1;
      List files = Ca.w_2.b;
      Long timestamp = System.currentTimeMillis();
      // State starts as the triple (1, Ca.w_2.b, class-load time in ms).
      state = F_2.b(new kotlin.Triple(first, files, timestamp));
   }

   /**
    * Lazy and unsynchronized: concurrent callers may each look up the DAO. It stays null, and is
    * retried on every call, until the application instance exists.
    */
   public static final ObjectHolder getDao() {
      if (dao == null) {
         RBApplication app = RBApplication.instance;
         dao = app != null ? FilesDatabase.Companion.getInstance(app).getFilesDao() : null;
      }

      return dao;
   }

   public static Object deleteByPath(String path, kotlin.coroutines.Continuation continuation) {
      Object result = z_2.z(H_2.b, FileRecordAdder.fileRecordAdder(path), continuation);
      // Returns the suspension marker if the call suspended. Otherwise it returns Ba.o_2.a and
      // discards the block's own result.
      return result == Ga.a_2.COROUTINE_SUSPENDED ? result : Ba.o_2.a;
   }

   public static Object saveRecord(FileRecord record, kotlin.coroutines.Continuation continuation) {
      Object result = z_2.z(H_2.b, new UpdateFileRecordCoroutine(null, record, ""), continuation);
      return result == Ga.a_2.COROUTINE_SUSPENDED ? result : Ba.o_2.a;
   }

   public static Object runSuspend(Ha.j block) {
      Object result = z_2.z(H_2.b, new UpdateFilesCoroutine(2, null), block);
      return result == Ga.a_2.COROUTINE_SUSPENDED ? result : Ba.o_2.a;
   }
}
