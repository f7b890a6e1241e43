// Bridge: shape.RoundedShapes is androidx.compose.foundation.shape.RoundedCornerShapeKt; it hands on to the real library (the first commit names it so).
package shape;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    /** RoundedCornerShape(size.dp) */
    public static RoundedCornerShape rounded(float size) {
        // Same single call as RoundedCorners.roundedCornerShape: size goes unchanged to E.e_2.a
        // and its result is returned.
        return E.e_2.a(size);
    }
}
