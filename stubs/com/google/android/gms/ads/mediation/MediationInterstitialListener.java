// Stand-in for the AdMob SDK's mediation API (com.google.android.gms.ads.mediation), not the real
// library: the two events that FullScreenAdCallback's mediation role passes on.
package com.google.android.gms.ads.mediation;

/**
 * AdMob's also declares load, failure and click events.
 */
public interface MediationInterstitialListener {
    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdOpened(MediationInterstitialAdapter adapter);
}
