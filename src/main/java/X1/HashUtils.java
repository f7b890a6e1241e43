// Bridge: X1.HashUtils is R8's outlined string helpers (StringBuilder concatenation), the same class as X1.a_2; it does
// that work in plain Java (the first commit names it so).
package X1;

/**
 * Static string-building helpers. i and h defer to a_2, so both classes produce identical text.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** prefix + value + suffix */
    public static String i(int value, String prefix, String suffix) {
        return a_2.i(value, prefix, suffix);
    }

    /** prefix + first + middle + second */
    public static String h(int first, int second, String prefix, String middle) {
        return a_2.h(first, second, prefix, middle);
    }

    /** a StringBuilder holding first + a + second + b + third, for the caller to finish */
    public static StringBuilder o(String first, int a, String second, int b, String third) {
        // Returns the builder still open. o("w=", 3, ", h=", 4, ")") holds "w=3, h=4)", and the
        // caller appends more before calling toString.
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }
}
