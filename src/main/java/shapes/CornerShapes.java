// Bridge: shapes.CornerShapes is androidx.compose.foundation.shape.RoundedCornerShapeKt; it hands on to the real library (the first commit names it so).
package shapes;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class CornerShapes {
    private CornerShapes() {
    }

    /** RoundedCornerShape(size.dp) */
    public static RoundedCornerShape rounded(float size) {
        // Another entry point to the same call; size passes unchanged to E.e_2.a, so all three
        // helpers behave alike for the same size.
        return E.e_2.a(size);
    }
}
