/*
 * Holds scan-wide state: a state flow starting at 0, a shared flow, the current entity list
 * (initially Ca.w_2.b) and the image extensions. startScan launches a new ScanJob in a coroutine
 * and returns without waiting for it.
 */
package app.filescan;

import Ya.S_2;
import Ya.z_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import bb.F_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class ScanConfig {
   public static final MutableStateFlow state = F_2.b(0);
   public static final MutableSharedFlow ioScope = F_2.a(0, 0, 7);
   public static List entities = Ca.w_2.b;
   public static final List imageExtensions;

   static {
      String[] extensions = new String[]{"png", "jpg", "jpeg", "bmp", "webp"};
      imageExtensions = Ca.o_2.W(extensions);
   }

   public static void startScan() {
      z_2.q(S_2.b, null, 0, new ScanJob(2, null), 3);
   }

   /** Scans again (SelectResultHandler calls it after the VIP screen returns OK): the same as startScan(). */
   public static void refresh() {
      startScan();
   }
}
