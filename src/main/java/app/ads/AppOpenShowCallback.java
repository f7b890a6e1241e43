/*
 * Reacts to an app-open ad's full-screen lifecycle by clearing AppOpenAdManager.isShowing and
 * steering the splash screen when it is the current activity. A dismissed ad lets the splash
 * schedule its next step, while a show failure sends it straight to the next activity.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import java.util.ArrayList;

import app.docs.AppLog;
import app.helpers.BaseActivity;
import app.splash.SplashHost;

public final class AppOpenShowCallback extends FullScreenContentCallback {
   @Override
   public final void onAdDismissedFullScreenContent() {
      // Cleared first so a later showAd is not rejected after the ad is gone, even when no splash
      // host is present.
      AppOpenAdManager.isShowing = false;
      BaseActivity activity = RBApplication.component;
      SplashHost host;
      if (activity instanceof SplashHost) {
         host = (SplashHost) activity;
      } else {
         host = null;
      }

      if (host != null) {
         ((SplashActivity) host).scheduleStart();
      }
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      AppOpenAdManager.isShowing = false;
      ArrayList records = AppLog.records;
      AppLog.log(String.valueOf(error));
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

   @Override
   public final void onAdShowedFullScreenContent() {
      ArrayList records = AppLog.records;
      AppLog.log(String.valueOf(RBApplication.component));
   }
}
