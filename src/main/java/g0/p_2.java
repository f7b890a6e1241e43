// Bridge: g0.p_2 is androidx.compose.ui.graphics.RectangleShapeKt; it hands on to the real library (the first commit names it so).
package g0;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * No instances can be made, as the constructor is private; a is read once from RectangleShapeKt
 * when the class initializes.
 */
public final class p_2 {
    private p_2() {
    }

    /** RectangleShape */
    public static final Shape a = RectangleShapeKt.getRectangleShape();
}
