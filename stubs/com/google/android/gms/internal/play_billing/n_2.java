// Stand-in for Play Billing's internal helper (com.google.android.gms.internal.play_billing, R8-renamed
// n_2), not the real library: the library's logging, and reading the response code and debug message
// out of a billing service's answer Bundle. Only the members called.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class n_2 {
    private n_2() {
    }

    /** The answer's RESPONSE_CODE; a missing answer is ERROR (6), a missing code OK (0). */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            Log.v(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        Log.w(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The answer's DEBUG_MESSAGE, or "". */
    public static String c(Bundle bundle, String tag) {
        if (bundle == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            Log.v(tag, "getDebugMessageFromBundle() got null response code, assuming OK");
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        Log.w(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
    }

    /** Logs a warning. */
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs a warning with its exception. */
    public static void f(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
