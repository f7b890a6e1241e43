/*
 * Handles the outcome of one app-open load request made by AppOpenAdManager, updating that class's
 * static state. On success it logs the load time, queues the ad, clears the loading flag, starts
 * the next preload and shows the ad if a show was pending. On failure it retries until
 * appopen_failed_count consecutive failures. After that a pending show on the splash screen is
 * dropped and the app moves on.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import java.util.ArrayList;
import java.util.Locale;

import app.analytics.AnalyticsLogger;
import config.ConfigLookup;
import app.docs.AppLog;
import app.helpers.BaseActivity;
import app.splash.SplashHost;
import app.splash2.AdFlags;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   /**
    * Wall-clock milliseconds at the time of the request, used for the load-time event.
    */
   public final long loadStartTime;

   public AppOpenLoadCallback(long loadStartTime) {
      this.loadStartTime = loadStartTime;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      ArrayList records = AppLog.records;
      AppLog.log("failedCount:" + AppOpenAdManager.failedCount);
      AppLog.log("error:" + error);
      AppOpenAdManager.isLoading = false;
      // The count is incremented before the comparison; example: with appopen_failed_count 3, the
      // first two failures retry and the third stops.
      if (++AppOpenAdManager.failedCount < ConfigLookup.getLong("appopen_failed_count")) {
         AppOpenAdManager manager = AppOpenAdManager.INSTANCE;
         AppOpenAdManager.loadAdWhenIdle();
      } else if (AdFlags.showWhenLoaded && RBApplication.component instanceof SplashHost) {
         // The flag is cleared first so a later successful load does not show an ad after the
         // splash has moved on.
         AdFlags.showWhenLoaded = false;
         BaseActivity activity = RBApplication.component;
         SplashHost host;
         if (activity instanceof SplashHost) {
            host = (SplashHost) activity;
         } else {
            host = null;
         }

         if (host != null) {
            ((SplashActivity) host).startNextActivity();
         }
      }
   }

   @Override
   public final void onAdLoaded(AppOpenAd loaded) {
      AppOpenAd ad = loaded;
      Oa.i_2.e(ad, "ad");
      AppLog.logTagged("AdmobAppOpenHelper", "onAdLoaded");
      Ba.l_2 analytics = AnalyticsLogger.analytics;
      String format = "APP_OPEN_AD".toLowerCase(Locale.ROOT);
      Oa.i_2.d(format, "toLowerCase(...)");
      String eventName = format.concat("_ad_load_time");
      Bundle bundle = new Bundle();
      BaseActivity activity = RBApplication.component;
      String screenName;
      if (activity != null) {
         screenName = activity.getClass().getSimpleName();
      } else {
         screenName = null;
      }

      bundle.putString("ad_load_screen", screenName == null ? "" : screenName);
      // Whole seconds, truncated: a 2900 ms load logs 2.
      bundle.putLong("ad_load_time", (System.currentTimeMillis() - this.loadStartTime) / 1000);
      AnalyticsLogger.logEvent(bundle, eventName);
      AppOpenAdManager.failedCount = 0;
      AppOpenAdManager.cachedAds.add(ad);
      AppOpenAdManager.isLoading = false;
      AppOpenAdManager manager = AppOpenAdManager.INSTANCE;
      // isLoading is cleared just above, so this follow-up load is not refused as already in
      // flight.
      AppOpenAdManager.loadAdWhenIdle();
      if (AdFlags.showWhenLoaded) {
         manager.showAd();
      }
   }
}
