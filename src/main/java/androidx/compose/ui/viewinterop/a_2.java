// Bridge: androidx.compose.ui.viewinterop.a_2 is androidx.compose.ui.viewinterop.AndroidView_androidKt; it hands on to the real library (the first commit names it so).
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Adapters that let raw Function1 lambdas create and update an Android View inside a composition.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * AndroidView(factory, modifier, update). The callers pass null for modifier and update, which the
     * original call left at their defaults (mask 6).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        // Builds the defaults mask from nulls: a null modifier adds 2 and a null update adds 4.
        // The usual call with both null therefore passes 6, and the library uses its own default
        // for each.
        int defaults = 0;
        if (modifier == null) {
            defaults |= 2;
        }
        if (update == null) {
            defaults |= 4;
        }
        // factory and changed pass through untouched; for a flagged argument, its null value is
        // not read.
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }

    /** AndroidView(factory, modifier, onReset, onRelease, update) with the caller's defaults mask. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function1 factory, Modifier modifier, Function1 onReset, Function1 onRelease, Function1 update,
            Composer composer, int changed, int defaults) {
        // There is no null check here: the caller's mask alone decides which arguments take their
        // defaults.
        AndroidView_androidKt.AndroidView(factory, modifier, onReset, onRelease, update, composer, changed, defaults);
    }
}
