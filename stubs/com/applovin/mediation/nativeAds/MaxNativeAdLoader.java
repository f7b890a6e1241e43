// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library: loadAd() hands a
// placeholder native ad to onNativeAdLoaded on the main looper (no network), with no view (as MAX
// does when loadAd gets none); render() fills a MaxNativeAdView with it (title "Ad").
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.sdk.StandInAds;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        StandInAds.track(context);
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            listener.onNativeAdLoaded(null, StandInAds.ad(MaxAdFormat.NATIVE, adUnitId, null));
        });
    }

    public boolean render(MaxNativeAdView adView, MaxAd ad) {
        if (adView == null || ad == null || destroyed) {
            return false;
        }
        adView.renderPlaceholder();
        return true;
    }

    /**
     * Does nothing in this stub, whereas MAX releases the given native ad's resources here.
     */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
