// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library: one instance per ad unit
// (getInstance); loadAd() makes a placeholder rewarded ad ready and calls onAdLoaded on the main
// looper (no network); showAd() puts up a closeable full-screen "Ad" screen: onAdDisplayed, and when
// the user closes it onUserRewarded (1 "Reward") and then onAdHidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.sdk.StandInAds;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private static final MaxReward REWARD = new MaxReward() {
        @Override
        public String getLabel() {
            return "Reward";
        }

        @Override
        public int getAmount() {
            return 1;
        }
    };

    private final String adUnitId;
    private MaxRewardedAdListener listener;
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
            if (listener != null) {
                listener.onUserRewarded(ad, REWARD);
            }
        }

        @Override
        public void used() {
            loadedAd = null;
        }
    };

    private MaxRewardedAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        StandInAds.track(context);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, AppLovinSdk sdk, Context context) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null || ad.destroyed) {
            ad = new MaxRewardedAd(adUnitId, context);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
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
            loadedAd = StandInAds.ad(MaxAdFormat.REWARDED, adUnitId, null);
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
