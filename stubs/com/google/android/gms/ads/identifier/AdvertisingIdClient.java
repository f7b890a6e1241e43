// Stand-in for Play services' advertising ID client (com.google.android.gms.ads.identifier), not the
// real library: there are no Play services here, so it answers as a device whose user has deleted
// the advertising ID (all zeros, ad tracking limited).
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) {
        // Fixed answer and no thrown exceptions here, unlike Play services, which throws when its
        // service can't be reached.
        return new Info("00000000-0000-0000-0000-000000000000", true);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
