// Bridge: com.bumptech.glide.ComposeResources is androidx.compose.ui.res.StringResources_androidKt / androidx.compose.ui.unit.TextUnitKt; it hands on to the real library (the first commit names it so).
package com.bumptech.glide;

import androidx.compose.runtime.Composer;

public final class ComposeResources {
    private ComposeResources() {
    }

    /** stringResource(id) */
    public static String stringResource(int id, Composer composer) {
        // Delegates to d_2.A, which reads the string for id from the resources of the
        // composition's context.
        return d_2.A(id, composer);
    }

    /** value.sp: the packed TextUnit. */
    public static long sp(int value) {
        // Example: 14 gives 14.sp packed into a long, the form in which Compose passes a TextUnit;
        // d_2.p does the work.
        return d_2.p(value);
    }
}
