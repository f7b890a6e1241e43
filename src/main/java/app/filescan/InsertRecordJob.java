/*
 * Coroutine body that inserts one FileRecord through DocsStore's DAO while holding DocsStore.lock,
 * so it never overlaps other code that locks that same object.
 */
package app.filescan;

import filesdao.ObjectHolder;

import com.test.hftq.bean.FileRecord;

public final class InsertRecordJob extends Ha.j implements Na.e_2 {
   public final FileRecord $record;

   public InsertRecordJob(FileRecord record, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.$record = record;
   }

   @Override
   public final Object l(Object result) {
      n8.a_2.w(result);
      Object lock = DocsStore.lock;
      synchronized(lock) {
         ObjectHolder dao = DocsStore.getDao();
         Object inserted = null;
         // Without a DAO (no application instance yet) the insert is skipped, and l returns null
         // instead of Ba.o_2.a.
         if (dao != null) {
            dao.insertRecords(this.$record);
            inserted = Ba.o_2.a;
         }
         return inserted;
      }
   }

   @Override
   public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object value) {
      return new InsertRecordJob(this.$record, continuation);
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      // Builds a fresh copy through j with the given continuation and runs its body at once,
      // returning whatever l returns.
      return ((InsertRecordJob)this.j((kotlin.coroutines.Continuation) continuation, scope)).l(Ba.o_2.a);
   }
}
