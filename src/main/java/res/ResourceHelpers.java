// Bridge: res.ResourceHelpers is androidx.compose.ui.res.PainterResources_androidKt / androidx.compose.ui.unit.IntOffsetKt; it hands on to the real library (the first commit names it so).
package res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.IntOffsetKt;

/**
 * Static pass-throughs only: each method returns the library's own result for the same arguments.
 */
public final class ResourceHelpers {
    /**
     * Private, so the class is never instantiated.
     */
    private ResourceHelpers() {
    }

    /** IntOffset(x, y): the packed value. */
    public static long intOffset(int x, int y) {
        // Both coordinates go into one long, so callers hold the packed value rather than an
        // object.
        return IntOffsetKt.IntOffset(x, y);
    }

    /** painterResource(id) */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
