// Bridge: f0.e_2 is androidx.compose.ui.geometry.Size (its width/height of a packed value); it hands on to the real library (the first commit names it so).
package f0;

public final class e_2 {
    private e_2() {
    }

    /** Size.width of a packed Size (high 32 bits). */
    public static float d(long packed) {
        // The int cast cuts off the sign bits left by the arithmetic shift, e.g.
        // 0x3F80000000000000 gives 1.0f.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** Size.height of a packed Size (low 32 bits). */
    public static float b(long packed) {
        // The mask keeps only the low 32 bits before they are read as a float.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
