/*
 * Drives the splash's MAX open interstitial through its listener callbacks. It shares the loading
 * flag, failedCount and the splash's pending flag with InterstitialAppOpenHelper. Each callback
 * either shows the ad, retries the load, or hands control back to the splash.
 */
package ads;

import adcore.AdCooldown;

import app.docs.AppLog;
import app.splash2.SplashFlags;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.test.hftq.splash.SplashActivity;

/**
 * The listener of the MAX interstitial that the splash shows as its open ad (kind 0; the twin of
 * AdMob's InterstitialLoadCallback mode 0 and FullScreenAdCallback): a load that the splash waits
 * for is shown at once; a failed load counts in failedCount and tries again
 * (InterstitialAppOpenHelper.loadInterstitial gives up, moving the splash on, past the limit); a
 * closed ad starts the pause after interstitials and lets the splash schedule its start, a failed
 * show moves it on at once.
 */
public final class InterstitialLoadListener implements MaxAdListener {
    public final SplashActivity splash;
    public final int kind;

    public InterstitialLoadListener(SplashActivity splash, int kind) {
        this.splash = splash;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        AppLog.debug("MaxInterstitialAppOpenHelper", "onAdLoaded");
        // Cleared on success, so the retry limit counts only failures in a row.
        InterstitialAppOpenHelper.failedCount = 0;
        // The load is over, so another may be started.
        InterstitialAppOpenHelper.loading = false;
        // When the splash is not waiting, nothing is shown here.
        if (SplashFlags.pending) {
            // Cleared first, so a later load does not show a second ad.
            SplashFlags.pending = false;
            InterstitialAppOpenHelper.showInterstitial();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        AppLog.error("MaxInterstitialAppOpenHelper", "onAdLoadFailed: " + adUnitId + ", " + error);
        InterstitialAppOpenHelper.loading = false;
        // Counted before the retry, so loadInterstitial sees the new count when it decides whether
        // to give up.
        InterstitialAppOpenHelper.failedCount++;
        InterstitialAppOpenHelper.loadInterstitial();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        AppLog.debug("MaxInterstitialAppOpenHelper", "onAdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // The pause runs from the moment the ad closes; with a 30000 ms duration that is now plus
        // 30 s.
        AdCooldown.nextAllowedTime = AdCooldown.getNextAllowedTime() + System.currentTimeMillis();
        this.splash.scheduleStart();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        AppLog.error("MaxInterstitialAppOpenHelper", "onAdDisplayFailed: " + error);
        // A failed show starts no pause; the splash moves on directly instead of scheduling its
        // start.
        this.splash.startNextActivity();
    }
}
