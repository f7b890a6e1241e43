// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library: loadAd() makes a
// placeholder interstitial ready and calls onAdLoaded on the main looper (no network); showAd() puts
// up a closeable full-screen "Ad" screen: onAdDisplayed, then onAdHidden when the user closes it.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.sdk.StandInAds;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;
    private boolean destroyed;
    private final StandInAds.FullscreenAd fullscreen = new StandInAds.FullscreenAd() {
        @Override
        public MaxAdListener listener() {
            return listener;
        }

        @Override
        public void beforeHidden(MaxAd ad) {
        }

        @Override
        public void used() {
            loadedAd = null;
        }
    };

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        StandInAds.track(context);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            loadedAd = StandInAds.ad(MaxAdFormat.INTERSTITIAL, adUnitId, null);
            if (listener != null) {
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null && !destroyed;
    }

    public void showAd(Activity activity) {
        if (!isReady()) {
            return;
        }
        StandInAds.showFullscreen(activity, loadedAd, fullscreen);
    }

    public void destroy() {
        destroyed = true;
        loadedAd = null;
        listener = null;
    }
}
