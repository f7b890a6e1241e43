// Bridge: graphics.ShapeHolder is androidx.compose.ui.graphics.RectangleShapeKt; it hands on to the real library (the first commit names it so).
package graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * No instances can be made; rectangle is read once, when the class initializes, from
 * RectangleShapeKt.
 */
public final class ShapeHolder {
    private ShapeHolder() {
    }

    /** RectangleShape */
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
}
