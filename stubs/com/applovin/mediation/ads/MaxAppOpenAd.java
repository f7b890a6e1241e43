// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library: loadAd() makes a
// placeholder app-open ad ready and calls onAdLoaded on the main looper (no network); showAd() puts
// up a closeable full-screen "Ad" screen over the app's foreground activity (the one last started
// since the stand-in was first used; with none it reports onAdDisplayFailed): onAdDisplayed, then
// onAdHidden when the user closes it.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.impl.sdk.StandInAds;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxAppOpenAd {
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

    public MaxAppOpenAd(String adUnitId, Context context) {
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
            loadedAd = StandInAds.ad(MaxAdFormat.APP_OPEN, adUnitId, null);
            if (listener != null) {
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null && !destroyed;
    }

    public void showAd() {
        if (!isReady()) {
            return;
        }
        StandInAds.showFullscreen(StandInAds.foregroundActivity(), loadedAd, fullscreen);
    }

    public void destroy() {
        destroyed = true;
        loadedAd = null;
        listener = null;
    }
}
