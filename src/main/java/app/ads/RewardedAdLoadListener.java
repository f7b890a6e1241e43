/*
 * Receives the outcome of one AdMob rewarded-ad load started by AdLoadTask(3). Both outcomes clear
 * RewardedAdController.initStarted so another load can begin. A failure counts toward
 * rewarded_failed_count and retries only below it. A success logs the load time, caches the ad in
 * pendingAds and calls scheduleIdleHandler.
 */
package app.ads;

import android.os.Bundle;

import com.test.hftq.application.RBApplication;

import java.util.ArrayList;
import java.util.Locale;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import app.analytics.AnalyticsLogger;
import app.docs.AppLog;
import app.helpers.BaseActivity;
import config.ConfigLookup;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final long startTime;

    public RewardedAdLoadListener(long j) {
        this.startTime = j;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        RewardedAdController.initStarted = false;
        ArrayList recentLogs = AppLog.recentLogs;
        AppLog.error(error.toString());
        // With rewarded_failed_count 3, failures one and two reschedule and the third does not;
        // failureCount is not reset on success in this class.
        RewardedAdController.failureCount++;
        if (RewardedAdController.failureCount < ConfigLookup.getLong("rewarded_failed_count")) {
            RewardedAdController rewardedAdController = RewardedAdController.INSTANCE;
            RewardedAdController.scheduleIdleHandler();
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd obj) {
        RewardedAd ad = obj;
        Oa.i_2.e(ad, "ad");
        AppLog.debug("AdmobRewardedHelper", "onAdLoaded");
        Ba.l_2 analytics = AnalyticsLogger.analytics;
        String lowerCase = "REWARDED".toLowerCase(Locale.ROOT);
        Oa.i_2.d(lowerCase, "toLowerCase(...)");
        String eventName = lowerCase.concat("_ad_load_time");
        Bundle bundle = new Bundle();
        BaseActivity activity = RBApplication.component;
        String simpleName;
        if (activity != null) {
            simpleName = activity.getClass().getSimpleName();
        } else {
            simpleName = null;
        }
        bundle.putString("ad_load_screen", simpleName == null ? "" : simpleName);
        // Elapsed whole seconds since the start time set in AdLoadTask; 4200 ms reports 4.
        bundle.putLong("ad_load_time", (System.currentTimeMillis() - this.startTime) / 1000);
        AnalyticsLogger.logEvent(bundle, eventName);
        RewardedAdController.pendingAds.add(ad);
        RewardedAdController.initStarted = false;
        RewardedAdController rewardedAdController = RewardedAdController.INSTANCE;
        RewardedAdController.scheduleIdleHandler();
    }
}
