// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library: loadAd() makes a
// placeholder app-open ad ready and calls onAdLoaded on the main looper (no network); showAd() puts
// up a closeable full-screen "Ad" screen over the app's foreground activity (the one last started
// since the stand-in was first used; with none it reports onAdDisplayFailed): onAdDisplayed, then
// onAdHidden when the user closes it.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.impl.sdk.StandInAds;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd extends StandInAds.Fullscreen {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(MaxAdFormat.APP_OPEN, adUnitId, context);
    }

    public void setListener(MaxAdListener listener) {
        setAdListener(listener);
    }

    public void showAd() {
        show(StandInAds.foregroundActivity());
    }
}
