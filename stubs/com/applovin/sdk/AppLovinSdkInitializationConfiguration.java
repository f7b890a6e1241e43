// Stand-in for the AppLovin SDK (com.applovin.sdk), not the real library.
package com.applovin.sdk;

import android.content.Context;

import java.util.List;

public final class AppLovinSdkInitializationConfiguration {
    private final String mediationProvider;

    private AppLovinSdkInitializationConfiguration(Builder builder) {
        this.mediationProvider = builder.mediationProvider;
    }

    /**
     * In this stub the SDK key and context are dropped and setTestDeviceAdvertisingIds keeps
     * nothing, whereas MAX carries them into initialisation.
     */
    public static Builder builder(String sdkKey, Context context) {
        return new Builder();
    }

    String getMediationProvider() {
        return mediationProvider;
    }

    public static final class Builder {
        private String mediationProvider;

        private Builder() {
        }

        public Builder setMediationProvider(String mediationProvider) {
            this.mediationProvider = mediationProvider;
            return this;
        }

        public Builder setTestDeviceAdvertisingIds(List<String> testDeviceAdvertisingIds) {
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(this);
        }
    }
}
