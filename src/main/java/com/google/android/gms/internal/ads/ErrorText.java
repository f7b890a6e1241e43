// Bridge: ErrorText is an R8 outline of a string concatenation (its owner class is an ads one, the
// code is a library's "message" + value); it hands on to String concatenation (the first commit names
// it so).
package com.google.android.gms.internal.ads;

public final class ErrorText {
    /**
     * Private, so the class is never instantiated; its one member is static.
     */
    private ErrorText() {
    }

    /** prefix + value (e.g. "Illegal offset: " + -1). */
    public static String concat(int value, String prefix) {
        // The arguments come value first, but the result puts prefix first; a null prefix prints
        // as "null", so concat(5, null) gives "null5".
        return prefix + value;
    }
}
