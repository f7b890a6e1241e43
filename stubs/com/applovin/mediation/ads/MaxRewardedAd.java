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
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends StandInAds.Fullscreen {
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

    private MaxRewardedAd(String adUnitId, Context context) {
        super(MaxAdFormat.REWARDED, adUnitId, context);
    }

    /**
     * The sdk argument is ignored in this stub, whereas MAX ties the rewarded ad to the SDK
     * instance it is given.
     */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, AppLovinSdk sdk, Context context) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null || ad.isDestroyed()) {
            ad = new MaxRewardedAd(adUnitId, context);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        setAdListener(listener);
    }

    public void showAd(Activity activity) {
        show(activity);
    }

    @Override
    protected void beforeHidden(MaxAd ad) {
        MaxAdListener listener = listener();
        if (listener != null) {
            ((MaxRewardedAdListener) listener).onUserRewarded(ad, REWARD);
        }
    }
}
