/*
 * Listener callbacks for each MAX interstitial that the helper loads. They update the helper's
 * shared cache, failure count and load flag, and they write the pause clock in AdCooldown. Control
 * goes back to the caller of showAd through the one-shot onDismiss callback.
 */
package ads;

import adcore.AdCooldown;

import app.docs.AppLog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * The listener of one MAX interstitial that AdLoadTask kind 6 loads for MaxInterstitialHelper (the
 * first commit holds it as kind 8 of the R8-merged shared.MultiTypeHolder, which stays out of the
 * build): a load clears isShowing, resets retryAttempt and puts the ad into loadedAds; a failed load
 * counts in retryAttempt and tries again; a closed ad starts the pause after interstitials
 * (AdCooldown), schedules the next load 5 s before the pause ends and runs onDismiss once; a failed
 * show starts the pause and runs onDismiss. A shown or failed ad is destroyed, never reused.
 */
public final class MaxInterstitialListener implements MaxAdListener {
    /** The ad this listener was set on. */
    public final MaxInterstitialAd ad;

    /**
     * There is one listener per ad, so each callback can add or destroy exactly the ad it was set
     * on.
     */
    public MaxInterstitialListener(MaxInterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        jvminternal.ParamChecks.checkNotNull(maxAd, "p0");
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        jvminternal.ParamChecks.checkNotNull(maxAd, "p0");
        jvminternal.ParamChecks.checkNotNull(maxError, "p1");
        // A failed show starts the same pause as a closed ad, measured from now.
        AdCooldown.nextAllowedTime = AdCooldown.getNextAllowedTime() + System.currentTimeMillis();
        // The caller's callback runs before the ad is destroyed, whichever way the display ended.
        runOnDismiss();
        ad.destroy();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        jvminternal.ParamChecks.checkNotNull(maxAd, "p0");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        jvminternal.ParamChecks.checkNotNull(maxAd, "p0");
        AdCooldown.nextAllowedTime = AdCooldown.getNextAllowedTime() + System.currentTimeMillis();
        // The next load is scheduled 5000 ms before the pause ends (after 25000 ms of a 30000 ms
        // pause); Handler treats a negative delay as immediate.
        MaxInterstitialHelper.handler.postDelayed(new F3.a_2(3), AdCooldown.getNextAllowedTime() - 5000);
        runOnDismiss();
        ad.destroy();
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        jvminternal.ParamChecks.checkNotNull(str, "p0");
        jvminternal.ParamChecks.checkNotNull(maxError, "p1");
        AppLog.error("MaxInterstitialHelper", "onAdLoadFailed: " + str + ", " + maxError);
        // The load is over, so another may start; the failure count grows until a load succeeds.
        MaxInterstitialHelper.isShowing = false;
        MaxInterstitialHelper.retryAttempt++;
        // The failed ad is destroyed and never enters loadedAds.
        ad.destroy();
        // Retries through the helper, whose load task stops once retryAttempt reaches the limit.
        MaxInterstitialHelper.INSTANCE.loadIfNeeded();
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        jvminternal.ParamChecks.checkNotNull(maxAd, "p0");
        AppLog.debug("MaxInterstitialHelper", "onAdLoaded");
        MaxInterstitialHelper.isShowing = false;
        // A successful load resets the failure count, and the ad joins the ready list before
        // another load is requested.
        MaxInterstitialHelper.retryAttempt = 0;
        MaxInterstitialHelper.loadedAds.add(ad);
        // Asks for another load, which the load task skips once the cache is full.
        MaxInterstitialHelper.INSTANCE.loadIfNeeded();
    }

    /** Runs onDismiss at most once per display and clears it. */
    private static void runOnDismiss() {
        // Read into a local first. Because the field is cleared afterwards, a second hidden or
        // failed callback finds null and runs nothing.
        kotlin.jvm.functions.Function0 onDismiss = MaxInterstitialHelper.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        MaxInterstitialHelper.onDismiss = null;
    }
}
