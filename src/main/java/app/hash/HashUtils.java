// Bridge: app.hash.HashUtils is R8's outlined hash and string helpers (data-class hashCode step, StringBuilder ending) from
// the Kotlin code it compiled; it does that work in plain Java, as X1.a_2 does (the first commit names it so).
package app.hash;

/**
 * Static helpers for building hash codes and finishing strings; the private constructor stops
 * anyone from creating instances.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + Integer.hashCode(value)) * multiplier */
    public static int combine(int value, int hash, int multiplier) {
        // Example: value 5, hash 10 and multiplier 31 give (10 + 5) * 31 = 465; the product wraps
        // on int overflow without error.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** builder + value + suffix, as a String */
    public static String finish(StringBuilder builder, int value, String suffix) {
        // The given builder is changed in place. Example: a builder holding "id=" with 7 and ")"
        // gives "id=7)".
        return builder.append(value).append(suffix).toString();
    }
}
