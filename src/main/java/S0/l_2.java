// Bridge: S0.l_2 is androidx.compose.ui.unit.TextUnit (the boxed form); it hands on to the real library (the first commit names it so).
// Java cannot box a real TextUnit, so this holds the packed value a; c() reads the number of a packed TextUnit.
package S0;

/**
 * Boxes a packed TextUnit long in a, while the static c decodes the number from a packed value
 * without needing a box.
 */
public final class l_2 {
    public final long a;

    public l_2(long a) {
        this.a = a;
    }

    /** TextUnit.value of a packed TextUnit (its low 32 bits as a float). */
    public static float c(long packed) {
        // The low 32 bits are the float's bit pattern, so 0x3F800000 gives 1.0f.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
