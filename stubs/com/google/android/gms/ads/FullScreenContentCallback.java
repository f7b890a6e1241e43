// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library: the events of a
// shown interstitial, app-open or rewarded placeholder.
package com.google.android.gms.ads;

/**
 * Unlike AdMob's, this stub has no onAdImpression.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
