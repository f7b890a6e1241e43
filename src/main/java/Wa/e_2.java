// Bridge: Wa.e_2 (its member k) is androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource; it hands on to the real library (the first commit names it so).
// Wa.e_2 is an R8-merged holder: members of other libraries (kotlin.text, office colors d/y, Compose internals z) are not part of this bridge.
package Wa;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

/**
 * Static helper for Java composables that reads a dimension resource through the composer.
 */
public final class e_2 {
    private e_2() {
    }

    /** dimensionResource(id): the Dp value as a float. */
    public static float k(int id, Composer composer) {
        // The changed argument is fixed at 0. The Dp result comes back unboxed as its float value,
        // so a 16dp resource gives 16f.
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }
}
