// Bridge: X1.a_2 is R8's outlined string and hash helpers (StringBuilder concatenation, data-class hashCode steps) from the Kotlin/Java code it compiled; it does that work in plain Java (the first commit names it so).
package X1;

/**
 * Static helpers for Java callers that chain hash values and concatenate strings.
 */
public final class a_2 {
    private a_2() {
    }

    /** (hash + Long.hashCode(value)) * multiplier */
    public static int d(int hash, int multiplier, long value) {
        // One step of a hash chain: d(0, 31, 5L) gives (0 + 5) * 31 = 155, and int overflow wraps
        // silently.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int e(int hash, int multiplier, String value) {
        // value must not be null, since hashCode is called on it directly.
        return (hash + value.hashCode()) * multiplier;
    }

    /** prefix + first + middle + second */
    public static String h(int first, int second, String prefix, String middle) {
        // h(2, 3, "size ", "x") gives "size 2x3".
        return prefix + first + middle + second;
    }

    /** prefix + value + suffix */
    public static String i(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
