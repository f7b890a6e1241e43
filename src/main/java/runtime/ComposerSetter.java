// Bridge: runtime.ComposerSetter is the Compose runtime's Updater (set); it hands on to the real library
// (the first commit names it so).
package runtime;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A single static pass-through, never instantiated.
 */
public final class ComposerSetter {
    private ComposerSetter() {
    }

    /** Updater.set(value, block). */
    public static <T, V> void set(Composer composer, Function2<? super T, ? super V, Unit> block, V value) {
        // The block precedes the value in this signature, and both reach N.d_2.R in that order,
        // unchanged.
        N.d_2.R(composer, block, value);
    }
}
