// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library: loadAd() makes a
// placeholder interstitial ready and calls onAdLoaded on the main looper (no network); showAd() puts
// up a closeable full-screen "Ad" screen: onAdDisplayed, then onAdHidden when the user closes it.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.sdk.StandInAds;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends StandInAds.Fullscreen {
    public MaxInterstitialAd(String adUnitId, Context context) {
        super(MaxAdFormat.INTERSTITIAL, adUnitId, context);
    }

    public void setListener(MaxAdListener listener) {
        setAdListener(listener);
    }

    public void showAd(Activity activity) {
        show(activity);
    }
}
