// Bridge: collections.ArrayFormatter is kotlin.collections.ArraysKt; it hands on to the real library (the first commit names it so).
package collections;

import kotlin.jvm.functions.Function1;

public final class ArrayFormatter {
    private ArrayFormatter() {
    }

    /**
     * joinToString$default(array, transform): mask 31 leaves separator (", "), prefix, postfix, limit (-1) and
     * truncated ("...") at their defaults.
     */
    public static String joinLimited(Object[] array, Function1 transform, int mask) {
        // Example: the array {a, b, c} with an identity transform gives "a, b, c"; a limit of -1
        // joins every element, so "..." never appears.
        return kotlin.collections.ArraysKt.joinToString(array, ", ", "", "", -1, "...", transform);
    }
}
