// Stand-in for the AppLovin SDK (com.applovin.sdk), not the real library: initialisation completes
// at once (no network) and reports on the main looper.
package com.applovin.sdk;

import android.content.Context;

import com.applovin.impl.sdk.StandInAds;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        StandInAds.track(context);
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context).initialize(null, listener);
    }

    /**
     * In this stub no key is checked and nothing can fail: the listener gets a configuration that
     * only reports the mediation provider, whereas MAX initialises over the network.
     */
    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        if (configuration != null && configuration.getMediationProvider() != null) {
            mediationProvider = configuration.getMediationProvider();
        }
        final String provider = mediationProvider;
        if (listener != null) {
            StandInAds.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration() {
                @Override
                public String toString() {
                    return "AppLovinSdkConfiguration{stand-in, mediationProvider=" + provider + "}";
                }
            }));
        }
    }
}
