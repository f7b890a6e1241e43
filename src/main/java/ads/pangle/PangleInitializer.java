/*
 * Starts the Pangle SDK once and delivers its single result to every caller that asked in the
 * meantime. initialize fails at once on an empty app ID and queues callbacks while an init call is
 * outstanding. It answers immediately after a success; otherwise it builds a PAGConfig from the
 * app ID and privacy settings and calls PAGSdk.init with this object as the result callback.
 * success or fail then notifies each queued callback in order and clears the queue.
 */
package ads.pangle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;

public final class PangleInitializer implements PAGSdk.PAGInitCallback {
    public static PangleInitializer instance;
    /**
     * True only while a PAGSdk.init call is in flight; success and fail both reset it to false.
     */
    public boolean initialized = false;
    /**
     * Set true by success() and false by fail(); while true, initialize reports success at once
     * without calling the SDK again.
     */
    public boolean initFailed = false;

    public final ArrayList<InitCallback> pendingCallbacks = new ArrayList<>();

    public final void initialize(Context context, String appId, InitCallback callback) {
        // A null or empty app ID fails with code 101 before any state changes, so the callback is
        // never queued and later attempts are not blocked.
        if (TextUtils.isEmpty(appId)) {
            AdError error = n5.a_2.d(101, "Failed to initialize Pangle SDK. Missing or invalid App ID.");
            Log.w(PangleMediationAdapter.TAG, error.toString());
            callback.onFailure(error);
            return;
        }

        if (initialized) {
            pendingCallbacks.add(callback);
            return;
        } else if (initFailed) {
            callback.onSuccess();
            return;
        }
        // Set before the SDK call so that callers arriving before the result only queue; after
        // fail() clears both flags, the next initialize starts a new attempt.
        initialized = true;

        pendingCallbacks.add(callback);
        PAGConfig config = new PAGConfig.Builder()
                .appId(appId)
                .setChildDirected(PrivacySettings.childDirected)
                .setGDPRConsent(PangleMediationAdapter.getGDPRConsent())
                .setDoNotSell(PangleMediationAdapter.getDoNotSell())
                .setUserData(
                        "[{\"name\":\"mediation\",\"value\":\"google\"},{\"name\":\"adapter_version\",\"value\":\"5.9.0.4.0\"}]")
                .build();
        PAGSdk.init(context, config, this);
    }

    @Override
    public final void fail(int code, String detailedReason) {
        initialized = false;
        initFailed = false;
        AdError error = n5.a_2.f(code, detailedReason);

        for (InitCallback callback : pendingCallbacks) {
            callback.onFailure(error);
        }
        pendingCallbacks.clear();
    }

    @Override
    public final void success() {
        initialized = false;
        initFailed = true;

        for (InitCallback callback : pendingCallbacks) {
            callback.onSuccess();
        }
        pendingCallbacks.clear();
    }

    public final BridgeAccess bridge = new BridgeAccess();
    public final AdapterHelperAccess adapterHelper = new AdapterHelperAccess();
}
