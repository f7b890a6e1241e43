/*
 * When the splash lifecycle is destroyed, destroys the shared interstitial, clears loading and the
 * reference, and starts MaxInterstitialHelper, so the next loadInterstitial builds a fresh ad.
 */
package ads;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class InterstitialLifecycleObserver implements androidx.lifecycle.e_2 {
    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        MaxInterstitialAd maxInterstitialAd = InterstitialAppOpenHelper.interstitial;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.destroy();
        }
        InterstitialAppOpenHelper.loading = false;
        InterstitialAppOpenHelper.interstitial = null;
        MaxInterstitialHelper.INSTANCE.startLoading();
    }
}
