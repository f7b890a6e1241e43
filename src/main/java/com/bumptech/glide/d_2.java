// Bridge: com.bumptech.glide.d_2 (its members A, p, u, g) is androidx.compose.ui.res.StringResources_androidKt / androidx.compose.ui.unit.TextUnitKt / kotlin.io.CloseableKt; it hands on to the real library (the first commit names it so).
// com.bumptech.glide.d_2 is an R8-merged holder: members of other libraries (billing v, kotlin a) are not part of this bridge.
package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Static holder only; every method hands its arguments on unchanged.
 */
public final class d_2 {
    private d_2() {
    }

    /** stringResource(id) */
    public static String A(int id, Composer composer) {
        // 0 is the changed mask; the string comes from the resources of the composition's context.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** kotlin.io.CloseableKt.closeFinally(closeable, cause): Closeable.use's close step. */
    public static void g(java.io.Closeable closeable, Throwable cause) {
        // With a null cause a failure to close is thrown; with a cause, such a failure is added to
        // it as suppressed and the cause alone goes on.
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** value.sp: the packed TextUnit. */
    public static long p(int value) {
        // Example: 16 gives 16.sp as one packed long.
        return TextUnitKt.getSp(value);
    }

    /** TextUnit pack(unitType, value) */
    public static long u(long unitType, float value) {
        // Packs the unit type and the float's bits into one long, the form TextUnit takes.
        return TextUnitKt.pack(unitType, value);
    }
}
