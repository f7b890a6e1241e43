/*
 * Switch table from Lifecycle.Event ordinals to case numbers: ON_START maps to 1, ON_STOP to 2,
 * and every other event to 0.
 */
package app.helpers;

public abstract class LifecycleEventMapping {
   public static final int[] $SwitchMap$androidx$lifecycle$n_2;

   static {
      int[] ordinals = new int[androidx.lifecycle.Lifecycle.Event.values().length];
      // Each entry is guarded, so a runtime enum without that constant leaves its slot at 0
      // instead of failing class loading.
      try {
         ordinals[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$lifecycle$n_2 = ordinals;
   }
}
