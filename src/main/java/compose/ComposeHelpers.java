// Bridge: compose.ComposeHelpers is the R8-outlined tail of Updater.set for the composite key hash; it
// hands on to the real library (the first commit names it so).
package compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    /**
     * Private: the class only carries its static call.
     */
    private ComposeHelpers() {
    }

    /** Remembers the key hash and applies it to the current node through the setter. */
    public static <T> void updateCompositeKeyHash(int remembered, Composer composer, int hash,
            Function2<? super T, ? super Integer, Unit> block) {
        // All four arguments go on unchanged and in order; T exists only for the compiler, since
        // the setter is a plain Function2 after erasure.
        t2.a_2.m(remembered, composer, hash, block);
    }
}
