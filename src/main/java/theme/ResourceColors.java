// Bridge: theme.ResourceColors is androidx.compose.ui.res.ColorResources_androidKt; it hands on to the real library (the first commit names it so).
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class ResourceColors {
    private ResourceColors() {
    }

    /** colorResource(id): the packed Color value. */
    public static long color(int id, Composer composer) {
        // Must run inside composition with the current Composer. The long is the Color's packed
        // value, which Java can hold without a Color object.
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
