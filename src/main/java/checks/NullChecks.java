// Bridge: checks.NullChecks is kotlin.jvm.internal.Intrinsics; it hands on to the real library (the first commit names it so).
package checks;

/**
 * Static holder only; requireNonNull throws through Kotlin's checkNotNull when given null and
 * otherwise returns with no effect.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** checkNotNull */
    public static void requireNonNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
