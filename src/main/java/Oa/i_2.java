// Bridge: Oa.i_2 is kotlin.jvm.internal.Intrinsics; it hands on to the real library (the first commit names it so).
package Oa;

import kotlin.jvm.internal.Intrinsics;

/**
 * Java statics over Kotlin's Intrinsics: null checks that throw on a null value, plus equality and
 * comparison.
 */
public final class i_2 {
    private i_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        // Null-safe: two nulls are equal, and otherwise the first argument's equals decides.
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** compare */
    public static int f(int first, int second) {
        // Returns -1, 0 or 1 by comparing rather than subtracting, so extreme ints cannot
        // overflow.
        return Intrinsics.compare(first, second);
    }
}
