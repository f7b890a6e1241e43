// Bridge: sizes.SizeUtils is androidx.compose.ui.geometry.SizeKt; it hands on to the real library (the first commit names it so).
package sizes;

import androidx.compose.ui.geometry.SizeKt;

public final class SizeUtils {
    private SizeUtils() {
    }

    /** Size(width, height): the packed value. */
    public static long packSize(float width, float height) {
        // Returns the library's Size value for the two floats as a raw long; pass it only where a
        // packed Size is expected.
        return SizeKt.Size(width, height);
    }
}
