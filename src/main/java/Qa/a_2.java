// Bridge: Qa.a_2 (its member k) is androidx.compose.ui.geometry.OffsetKt.Offset; it hands on to the real library (the first commit names it so).
// Qa.a_2 is an R8-merged holder: k(x, y) builds a packed Offset at all its call sites (gradient start/end,
// drawLine start/end); the app's composables (d, e) and Compose internals (o) are not part of this bridge.
package Qa;

import androidx.compose.ui.geometry.OffsetKt;

/**
 * Gives Java code the Compose Offset factory as a static call. k returns x and y packed into one
 * long, so callers keep the offset as a primitive without a wrapper object.
 */
public final class a_2 {
    private a_2() {
    }

    /** Offset(x, y): the packed value. */
    public static long k(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
