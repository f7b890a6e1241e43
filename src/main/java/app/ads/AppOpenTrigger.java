/*
 * Provides cold-start entry points: createFlow wraps an AdFlowBlock in a flow, and launchStart
 * launches the preload routine.
 */
package app.ads;

import Ya.S_2;
import app.splash2.ColdStartLoader;

public final class AppOpenTrigger implements ColdStartLoader {
   public static final AppOpenTrigger INSTANCE = new AppOpenTrigger();

   @Override
   public final kotlinx.coroutines.flow.Flow createFlow() {
      AdFlowBlock block = new AdFlowBlock(2, null);
      return new bb.k_2(block);
   }

   @Override
   public final void launchStart() {
      Ya.z_2.q(S_2.b, null, 0, PreloadRoutineKt.preloadRoutine(), 3);
   }
}
