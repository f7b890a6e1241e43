/*
 * Coroutine body that inserts one file into a list kept newest-first by lastModified, finding the
 * position by binary search.
 */
package app.filescan;

import java.io.File;
import java.util.List;

public final class SortedInsertJob extends Ha.j implements Na.e_2 {
   public final File file;
   public final List list;

   public SortedInsertJob(File file, List list, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.file = file;
      this.list = list;
   }

   @Override
   public final Object l(Object $result) {
      n8.a_2.w($result);
      File target = this.file;
      long fLastModified = target.lastModified();
      List list = this.list;
      
      // Binary search on desc-sorted list by lastModified
      int lo = 0, hi = list.size() - 1;
      while (lo <= hi) {
         int mid = (lo + hi) / 2;
         // Ties move right, so the file goes after all equal or newer entries; for times [9,5,5,2]
         // and a new 5, lo ends at 3, just before the 2.
         if (((File) list.get(mid)).lastModified() >= fLastModified) {
            lo = mid + 1;
         } else {
            hi = mid - 1;
         }
      }
      // The list is changed in place, so it must support add at an index.
      list.add(lo, target);
      
      return Ba.o_2.a;
   }

   @Override
   public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object value) {
      return new SortedInsertJob(this.file, this.list, continuation);
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      SortedInsertJob job = (SortedInsertJob)this.j((kotlin.coroutines.Continuation) continuation, scope);
      kotlin.Unit unit = Ba.o_2.a;
      // The result of l is ignored; i always returns Ba.o_2.a.
      job.l(unit);
      return unit;
   }
}
