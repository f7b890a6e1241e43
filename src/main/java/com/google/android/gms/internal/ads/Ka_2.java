// Bridge: Ka_2 is the AdMob SDK's client logger (com.google.android.gms.ads.internal.util.client,
// tag "Ads"), which R8 inlined into the app's ad code; it hands on to android.util.Log (the first
// commit names it so). Only the members that the app's ad code calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Static logging shortcuts: m logs at info, q at error, and s, t and u at warning, all under one
 * tag.
 */
public final class Ka_2 {
    /**
     * Every level uses this one tag, so filtering the log by it shows all these messages.
     */
    private static final String TAG = "Ads";

    /**
     * Private, so the class is never instantiated; every member is static.
     */
    private Ka_2() {
    }

    /** Info message. */
    public static void m(String message) {
        Log.i(TAG, message);
    }

    /** Error message with its cause. */
    public static void q(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /** Warning message (the SDK's JSON-to-Bundle copy reports keys it cannot convert). */
    public static void s(String message) {
        Log.w(TAG, message);
    }

    /** Warning with its cause. */
    public static void t(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    /** Warning with its cause ("#007 Could not call remote method."). */
    public static void u(String message, Throwable throwable) {
        // Logs exactly as t does.
        Log.w(TAG, message, throwable);
    }
}
