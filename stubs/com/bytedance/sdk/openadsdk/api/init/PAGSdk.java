// Stand-in for the Pangle SDK's entry point (com.bytedance.sdk.openadsdk.api.init.PAGSdk), not the real library:
// init answers success at once, as the ads stand-ins load at once. Only the members that the app's copy of
// the Pangle mediation adapter (ads.pangle.PangleInitializer) calls.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public final class PAGSdk {
    private static PAGConfig config;

    private PAGSdk() {
    }

    /**
     * Calls success at once on the caller's thread and never calls fail, unlike Pangle's
     * asynchronous init.
     */
    public static void init(Context context, PAGConfig pagConfig, PAGInitCallback callback) {
        config = pagConfig;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return config != null;
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
