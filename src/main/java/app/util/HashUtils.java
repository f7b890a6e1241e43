// Bridge: app.util.HashUtils is R8's outlined hash helper (data-class hashCode step) from the Kotlin code it compiled; it does
// that work in plain Java, as X1.a_2 does (the first commit names it so).
package app.util;

public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + Integer.hashCode(value)) * multiplier */
    public static int c(int value, int hash, int multiplier) {
        // One step of a running hash. For example, c(5, 7, 31) is (7 + 5) * 31 = 372, since
        // Integer.hashCode(5) is 5. Overflow wraps silently.
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
