// Bridge: jvminternal.ParamChecks is kotlin.jvm.internal.Intrinsics; it hands on to the real library (the first commit names it so).
package jvminternal;

public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkNotNull(Object value, String message) {
        // A null value throws NullPointerException with message as its text; otherwise nothing
        // happens.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }
}
