// Stand-in for the Pangle SDK's init settings (com.bytedance.sdk.openadsdk.api.init.PAGConfig), not the real
// library: the app id and the privacy answers the app's copy of the Pangle mediation adapter sets
// (ads.pangle.PangleInitializer), through its builder.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    public final String appId;
    public final int childDirected;
    public final int gdprConsent;
    public final int doNotSell;
    public final String userData;

    private PAGConfig(Builder builder) {
        appId = builder.appId;
        childDirected = builder.childDirected;
        gdprConsent = builder.gdprConsent;
        doNotSell = builder.doNotSell;
        userData = builder.userData;
    }

    public static final class Builder {
        private String appId;
        private int childDirected = -1;
        private int gdprConsent = -1;
        private int doNotSell = -1;
        private String userData;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setChildDirected(int childDirected) {
            this.childDirected = childDirected;
            return this;
        }

        public Builder setGDPRConsent(int gdprConsent) {
            this.gdprConsent = gdprConsent;
            return this;
        }

        public Builder setDoNotSell(int doNotSell) {
            this.doNotSell = doNotSell;
            return this;
        }

        public Builder setUserData(String userData) {
            this.userData = userData;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
