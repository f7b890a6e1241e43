// Stand-in for the AdMob SDK's mediation API (com.google.android.gms.ads.mediation), not the real
// library: only the type, as the parameter of MediationInterstitialListener's events.
package com.google.android.gms.ads.mediation;

/**
 * Empty here; AdMob's declares requestInterstitialAd and showInterstitial.
 */
public interface MediationInterstitialAdapter {
}
