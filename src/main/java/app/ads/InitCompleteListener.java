/*
 * Holds a coroutine continuation and, when the mobile ads SDK reports that initialization is
 * complete, passes it with Unit to h1_2.D; the status argument is not read.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.measurement.h1_2;

public final class InitCompleteListener implements OnInitializationCompleteListener {
   public final kotlin.coroutines.Continuation continuation;

   public InitCompleteListener(kotlin.coroutines.Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
      kotlin.Unit unit = Ba.o_2.a;
      h1_2.D(this.continuation, unit);
   }
}
