// Bridge: a.a_2 (its member H) is androidx.compose.ui.res.PainterResources_androidKt.painterResource; it hands on to the real library (the first commit names it so).
// a.a_2 is an R8-merged holder: members of other libraries (office K/x) and the app's composables (a/b/d) are not part of this bridge.
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Static painter loader for Java composables.
 */
public final class a_2 {
    private a_2() {
    }

    /** painterResource(id) */
    public static Painter H(int id, Composer composer, int changed) {
        // Unlike the colour and dimension helpers, changed is passed through from the caller. The
        // painter is loaded from the drawable resource id through the composer.
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
