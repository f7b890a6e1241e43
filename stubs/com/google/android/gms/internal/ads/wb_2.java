// Stand-in for the AdMob SDK's internal crash reporter (com.google.android.gms.internal.ads, R8-named wb_2),
// not the real library: f(context) gives the reporter and a(where, throwable) reports an exception, which
// goes to the log here. Only the members the app's code calls (app.ui2.AppUtils.runWithLaxStrictMode).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class wb_2 {
    private static final wb_2 INSTANCE = new wb_2();

    private wb_2() {
    }

    /** The reporter for this context. */
    public static wb_2 f(Context context) {
        return INSTANCE;
    }

    /** Reports throwable as thrown at where. */
    public void a(String where, Throwable throwable) {
        Log.e("Ads", where, throwable);
    }
}
