/*
 * Handles interstitial load results for two callers, chosen by mode. In mode 0 it serves
 * AppOpenInterstitialHelper: failures call loadAd again, and a loaded ad is logged, added to
 * InterstitialAdManager.adList and shown if the splash asked for one. Any other mode serves
 * InterstitialAdManager: failures retry through scheduleLoad until interstitial_failed_count, and
 * a loaded ad is queued before another load is scheduled. Both modes log the load time in whole
 * seconds under interstitial_ad_load_time.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.test.hftq.application.RBApplication;

import java.util.ArrayList;
import java.util.Locale;

import app.analytics.AnalyticsLogger;
import config.ConfigLookup;
import app.docs.AppLog;
import app.helpers.BaseActivity;
import app.splash2.AdState;
import app.splash2.SplashFlags;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
   // 0: interstitial shown as app-open ad, otherwise regular interstitial
   public final int mode;
   /**
    * Request start time in milliseconds; the elapsed difference is divided by 1000 for the
    * load-time event.
    */
   public final long loadStartTime;

   public InterstitialLoadCallback(long loadStartTime, int mode) {
      this.mode = mode;
      this.loadStartTime = loadStartTime;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      switch (this.mode) {
         case 0: {
            ArrayList records = AppLog.records;
            AppLog.logTagged("AdmobInterstitialAppOpenHelper", String.valueOf(error));
            AppOpenInterstitialHelper.isLoading = false;
            // The count is incremented before loadAd runs, so loadAd sees the updated failure
            // total.
            AppOpenInterstitialHelper.failedCount++;
            AppOpenInterstitialHelper.loadAd();
            return;
         }
         default: {
            // isInitialized is cleared on both outcomes before any new load is scheduled.
            InterstitialAdManager.isInitialized = false;
            ArrayList records = AppLog.records;
            String message = error.toString();
            Oa.i_2.d(message, "toString(...)");
            AppLog.log(message);
            long failed = ++InterstitialAdManager.failedCount;
            AdState state = AdState.INSTANCE;
            // Example: with interstitial_failed_count 2, the first failure makes failed 1 and
            // schedules a retry; the second makes it 2 and stops.
            if (failed < ConfigLookup.getLong("interstitial_failed_count")) {
               InterstitialAdManager manager = InterstitialAdManager.INSTANCE;
               InterstitialAdManager.scheduleLoad();
            }
            return;
         }
      }
   }

   @Override
   public final void onAdLoaded(InterstitialAd loaded) {
      long startTime = this.loadStartTime;
      String empty = "";
      String screenName = null;
      switch (this.mode) {
         case 0: {
            InterstitialAd ad = loaded;
            Oa.i_2.e(ad, "ad");
            AppLog.logTagged("AdmobInterstitialAppOpenHelper", "onAdLoaded");
            Ba.l_2 analytics = AnalyticsLogger.analytics;
            String format = "INTERSTITIAL".toLowerCase(Locale.ROOT);
            Oa.i_2.d(format, "toLowerCase(...)");
            String eventName = format.concat("_ad_load_time");
            Bundle bundle = new Bundle();
            BaseActivity activity = RBApplication.component;
            if (activity != null) {
               screenName = activity.getClass().getSimpleName();
            }
            bundle.putString("ad_load_screen", screenName != null ? screenName : empty);
            // Example: a load taking 4500 ms logs 4.
            bundle.putLong("ad_load_time", (System.currentTimeMillis() - startTime) / 1000);
            AnalyticsLogger.logEvent(bundle, eventName);
            AppOpenInterstitialHelper.failedCount = 0;
            InterstitialAdManager manager = InterstitialAdManager.INSTANCE;
            // Both modes add to the same adList, so the app-open path feeds the regular
            // interstitial queue.
            InterstitialAdManager.adList.add(ad);
            // isLoading is cleared before resetAndLoad, so the helper is no longer marked busy
            // when that call runs.
            AppOpenInterstitialHelper.isLoading = false;
            manager.resetAndLoad();
            if (SplashFlags.showInterstitialWhenLoaded) {
               // The flag is cleared before showAd so the request is served only once.
               SplashFlags.showInterstitialWhenLoaded = false;
               AppOpenInterstitialHelper.showAd();
            }
            return;
         }
         default: {
            InterstitialAd ad = loaded;
            Oa.i_2.e(ad, "ad");
            AppLog.logTagged("AdmobInterstitialHelper", "onAdLoaded");
            Ba.l_2 analytics = AnalyticsLogger.analytics;
            String format = "INTERSTITIAL".toLowerCase(Locale.ROOT);
            Oa.i_2.d(format, "toLowerCase(...)");
            String eventName = format.concat("_ad_load_time");
            Bundle bundle = new Bundle();
            BaseActivity activity = RBApplication.component;
            if (activity != null) {
               screenName = activity.getClass().getSimpleName();
            }
            bundle.putString("ad_load_screen", screenName != null ? screenName : empty);
            bundle.putLong("ad_load_time", (System.currentTimeMillis() - startTime) / 1000);
            AnalyticsLogger.logEvent(bundle, eventName);
            InterstitialAdManager manager = InterstitialAdManager.INSTANCE;
            InterstitialAdManager.adList.add(ad);
            InterstitialAdManager.isInitialized = false;
            InterstitialAdManager.scheduleLoad();
            return;
         }
      }
   }
}
