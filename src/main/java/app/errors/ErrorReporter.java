/*
 * Forwards each caught throwable, unchanged, to crash.ErrorReporter; the class has no instances
 * and no state.
 */
package app.errors;

/** FilterTransformation's name for the app's report of a caught exception; it hands on to crash.ErrorReporter. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        crash.ErrorReporter.report(error);
    }
}
