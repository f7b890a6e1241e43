// Bridge: errors.Errors is the R8 outline of Kotlin's require(...) failure (kotlin.PreconditionsKt); it throws
// what the real library throws (the first commit names it so).
package errors;

public final class Errors {
    private Errors() {
    }

    /** Throws IllegalArgumentException(message), as a failed require { message } does. */
    public static void throwIllegalArgument(String message) {
        // Never returns normally; the message goes unchanged into the thrown exception, so a call
        // ends the caller's path.
        throw new IllegalArgumentException(message);
    }
}
