// Bridge: app.collections.NullChecks is kotlin.jvm.internal.Intrinsics; it hands on to the real library (the first commit names it so).
package app.collections;

/**
 * Only the two null checks most callers need, forwarded to Kotlin's runtime.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws when value is null, naming paramName in the message.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
