// Stand-in for Meta Audience Network's DexLoadErrorReporter (com.facebook.ads.internal.dynamicloading),
// not the real library: only the member the app calls (a: adds the environment fields to an error
// report's JSON), from this machine's own values, no network.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class DexLoadErrorReporter {
    private DexLoadErrorReporter() {
    }

    public static void a(Context context, JSONObject json, String sessionId) {
        try {
            json.put("session_id", sessionId);
            json.put("os", "Android");
            json.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            if (context != null) {
                json.put("app_package", context.getPackageName());
            }
        } catch (JSONException ignored) {
        }
    }
}
