// Bridge: X9.k_2 is androidx.compose.ui.res.ColorResources_androidKt; it hands on to the real library (the first commit names it so).
package X9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * Static helper for Java composables that reads a colour resource through the composer. It returns
 * the colour packed in a long, with the changed argument fixed at 0.
 */
public final class k_2 {
    private k_2() {
    }

    /** colorResource(id): the packed Color value. */
    public static long k(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
