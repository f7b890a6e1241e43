// Bridge: shape.RoundedCorners is androidx.compose.foundation.shape.RoundedCornerShapeKt; it hands on to the real library (the first commit names it so).
package shape;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class RoundedCorners {
    private RoundedCorners() {
    }

    /** RoundedCornerShape(size.dp) */
    public static RoundedCornerShape roundedCornerShape(float size) {
        // Hands size straight to E.e_2.a and returns its result unchanged; no check or conversion
        // happens here.
        return E.e_2.a(size);
    }
}
