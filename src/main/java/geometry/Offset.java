// Bridge: geometry.Offset is androidx.compose.ui.geometry.Offset, a Kotlin value class whose members Java
// can't call (getX-impl ...); it reads the real packed layout (x in the high 32 bits, y in the low) and boxes
// a packed value as the copies in the first commit do (the first commit names it so).
package geometry;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long packed) {
        // The int cast keeps just the high 32 bits after the shift, so the shift's sign fill never
        // matters.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** Offset(x, y) packed. */
    public static long pack(float x, float y) {
        // The mask stops a negative y from filling the high half with ones: pack(1f, -1f) holds
        // 0x3F800000 above and 0xBF800000 below.
        return ((long) Float.floatToRawIntBits(x)) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** a + b. */
    public static long plus(long a, long b) {
        // Each axis is added as a float, then packed again.
        return pack(getX(a) + getX(b), getY(a) + getY(b));
    }

    /** rect.center of a real androidx.compose.ui.geometry.Rect. */
    public static long center(androidx.compose.ui.geometry.Rect rect) {
        // The midpoint of left and right, and of top and bottom.
        return pack((rect.getLeft() + rect.getRight()) / 2.0F, (rect.getTop() + rect.getBottom()) / 2.0F);
    }
}
