// Bridge: app.imagetopdf.ColorResources (its members colorResource, getColor) is androidx.compose.ui.res.ColorResources_androidKt; it hands on to the real library (the first commit names it so).
// The first commit uses this name as a merged holder: its other members (the app's compress screens, file
// helpers, getColorStateList) are not part of this bridge.
package app.imagetopdf;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class ColorResources {
    private ColorResources() {
    }

    /** colorResource(id): the packed Color value. */
    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /** colorResource(id): the packed Color value. */
    public static long getColor(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
