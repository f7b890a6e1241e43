/*
 * Turns one MAX app-open ad's callbacks into updates of AppOpenHelper's static state and the
 * splash screen's next step. A load clears failedCount and queues the ad in adsCache. It then
 * shows an ad at once if AdFlags.coldStart was set, or else asks for another load when idle. A
 * load failure raises failedCount, destroys this ad and asks again. Closing the ad, or failing to
 * show it, destroys it and lets the splash either schedule its start or move on immediately.
 */
package listeners;

import ads.AppOpenHelper;

import app.docs.AppLog;
import app.helpers.BaseActivity;
import app.splash.SplashHost;
import app.splash2.AdFlags;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

/**
 * The listener of a MAX app-open ad that ads.AppOpenHelper loads (kind 8), the twin of AdMob's
 * AppOpenLoadCallback and AppOpenShowCallback: a loaded ad joins AppOpenHelper.adsCache (and is
 * shown at once when a cold start waits for it); a failed load counts in failedCount and tries
 * again (AppOpenHelper.loadAppOpen gives up, moving the splash on, past the limit); a closed ad
 * lets the splash schedule its start, a failed show moves it on at once.
 */
public final class MultiAdListener implements MaxAdListener {
    public final MaxAppOpenAd ad;
    public final int kind;

    public MultiAdListener(MaxAppOpenAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    /**
     * Null unless RBApplication.component is a SplashHost, so the hide and show-failure callbacks
     * skip the splash step when component is some other activity.
     */
    private static SplashActivity splash() {
        BaseActivity activity = RBApplication.component;
        return activity instanceof SplashHost ? (SplashActivity) activity : null;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        AppLog.debug("MaxAppOpenHelper", "onAdLoaded");
        // failedCount thus counts only the failures since the last successful load; for example,
        // two failures followed by a load leave 0.
        AppOpenHelper.failedCount = 0;
        AppOpenHelper.adsCache.add(this.ad);
        if (AdFlags.coldStart) {
            // Cleared first, so a later load does not show a second ad.
            AdFlags.coldStart = false;
            AppOpenHelper.INSTANCE.showAdNow();
        } else {
            AppOpenHelper.loadAppOpenWhenIdle();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        AppLog.error("MaxAppOpenHelper", "onAdLoadFailed: " + adUnitId + ", " + error);
        AppOpenHelper.failedCount++;
        this.ad.destroy();
        AppOpenHelper.loadAppOpenWhenIdle();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        AppLog.debug("MaxAppOpenHelper", "onAdDisplayed");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        this.ad.destroy();
        SplashActivity splash = splash();
        if (splash != null) {
            splash.scheduleStart();
        }
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        AppLog.error("MaxAppOpenHelper", "onAdDisplayFailed: " + error);
        this.ad.destroy();
        SplashActivity splash = splash();
        if (splash != null) {
            splash.startNextActivity();
        }
    }
}
