// Bridge: resources.PainterResources is androidx.compose.ui.res.PainterResources_androidKt; it hands on to the real library (the first commit names it so).
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Two static names for one call: painter and painterResource both return the library's painter for
 * a resource id.
 */
public final class PainterResources {
    /**
     * Private, so the class is never instantiated.
     */
    private PainterResources() {
    }

    /** painterResource(id) */
    public static Painter painter(int id, Composer composer, int changed) {
        // composer and changed go on unaltered; changed is the caller's Compose change mask.
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** painterResource(id) */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
