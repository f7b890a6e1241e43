// Stand-in for the AdMob SDK's mediation API (com.google.android.gms.ads.mediation), not the real
// library: the configuration an adapter receives with an ad request. Only the real constructor and
// the member that the app's copy of the Pangle adapter reads (the watermark).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class MediationAdConfiguration {
    private final Context context;
    private final String bidResponse;
    private final Bundle serverParameters;
    private final Bundle mediationExtras;
    private final String watermark;

    /**
     * Drops isTesting, location, both treatment tags and maxAdContentRating, and has no getters
     * for them, unlike AdMob's configuration.
     */
    public MediationAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
            boolean isTesting, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment,
            String maxAdContentRating, String watermark) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.watermark = watermark;
    }

    /** The watermark the AdMob request carries for the ad network; may be empty. */
    public String getWatermark() {
        return watermark;
    }
}
