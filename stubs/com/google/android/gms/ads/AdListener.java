// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library: banner and
// native-loader events.
package com.google.android.gms.ads;

/**
 * Lacks AdMob's onAdClosed, onAdOpened and onAdImpression.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
