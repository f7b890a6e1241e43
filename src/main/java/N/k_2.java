// Bridge: N.k_2 is androidx.compose.runtime.Composer.Companion; it hands on to the real library (the first
// commit names it so).
package N;

import androidx.compose.runtime.Composer;

/**
 * Caches the composer's empty marker at class initialisation; comparing rememberedValue() against
 * it shows nothing was remembered yet.
 */
public final class k_2 {
    /** Composer.Empty: the slot value of a slot never written. */
    public static final Object a = Composer.Companion.getEmpty();

    private k_2() {
    }
}
