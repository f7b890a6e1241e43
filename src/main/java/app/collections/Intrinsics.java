// Bridge: app.collections.Intrinsics is kotlin.jvm.internal.Intrinsics; it hands on to the real library (the first commit names it so).
package app.collections;

/**
 * Static forwarding to Kotlin's runtime checks, so Java code calls them under this class's name.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Null-aware equality: true when both are null, otherwise first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException when value is null and does nothing otherwise.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Throws when value is null, with expression in the message so the failure names the call that
     * gave null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Returns -1, 0 or 1; compare(3, 7) gives -1.
     */
    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /**
     * No subtraction is involved, so compare(Long.MIN_VALUE, 1L) is -1 with no overflow.
     */
    public static int compare(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** checkNotNullParameter */
    public static void requireParameter(Object value, String paramName) {
        // Same check as checkNotNullParameter under another name; either may be used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue */
    public static void requireExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void requireNonNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
