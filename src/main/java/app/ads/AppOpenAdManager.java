/*
 * Loads and shows AdMob app-open ads through a shared in-memory queue, with all state kept in
 * static fields. loadAd returns early when ads are disabled, the context is missing, the queue
 * already holds appopen_cache_count ads, or a load is in flight. Otherwise AppOpenLoadCallback
 * later queues the ad, clears isLoading and may call showAd. showAd passes cachedAds to Ca.t_2.d0
 * for an ad, attaches the show and paid-event callbacks, shows it and starts loading a
 * replacement. showWhenLoaded lets a show request made while the queue is empty be served once a
 * load completes.
 */
package app.ads;



import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import java.util.ArrayList;

import app.analytics.AnalyticsLogger;
import config.ConfigLookup;
import app.docs.AppLog;
import app.helpers.BaseActivity;
import app.splash.SplashHost;
import app.splash2.AdConfig;
import app.splash2.AdFlags;
import app.splash2.AppOpenLoader;
import app.tasks.PathProvider;

public final class AppOpenAdManager implements AppOpenLoader {
   /**
    * Set here before a request and cleared by the load callback on success or failure, so
    * concurrent requests are refused.
    */
   public static boolean isLoading;
   /**
    * Set after ad.show and cleared by AppOpenShowCallback when the ad is dismissed or fails to
    * show.
    */
   public static boolean isShowing;
   /**
    * Consecutive load failures; reset on every start, show or show request and compared with
    * appopen_failed_count by the load callback.
    */
   public static int failedCount;
   public static final AppOpenAdManager INSTANCE = new AppOpenAdManager();
   public static final ArrayList cachedAds = new ArrayList<>();

   static {
      AdFlags flags = AdFlags.INSTANCE;
   }

   public static void loadAd() {
      AdConfig config = AdConfig.INSTANCE;
      if (!AdConfig.isEnabled()) {
         return;
      }
      Context context = RBApplication.context;
      if (context == null) {
         return;
      }
      ArrayList ads = cachedAds;
      long cacheSize = ads.size();
      AdFlags flags = AdFlags.INSTANCE;
      // Example: with appopen_cache_count 1 and one ad queued, loading stops here, so the queue
      // grows only up to that count.
      if (cacheSize >= ConfigLookup.getLong("appopen_cache_count")) {
         return;
      }
      if (isLoading) {
         return;
      }
      // Set before the asynchronous request so a second call made before the callback runs returns
      // early.
      isLoading = true;
      AdRequest.Builder builder = new AdRequest.Builder();
      AdRequest request = builder.build();
      long startTime = System.currentTimeMillis();
      ArrayList records = AppLog.records;
      AppLog.logTagged("AdmobAppOpenHelper", "loadAd cacheSize:" + ads.size());
      // string resource holding the app-open ad unit id
      String adUnitId = context.getString(2131951661);
      AppOpenLoadCallback callback = new AppOpenLoadCallback(startTime);
      // Must be called on the main thread.
      AppOpenAd.load(context, adUnitId, request, callback);
   }

   /**
    * Outside the splash screen the load waits until the current thread's message queue goes idle,
    * so it does not compete with screen work; on the splash screen or with no current activity it
    * loads immediately.
    */
   public static void loadAdWhenIdle() {
      BaseActivity activity = RBApplication.component;
      if (!(activity instanceof SplashActivity) && activity != null) {
         Looper.myQueue().addIdleHandler(new AdLoadTask(1));
      } else {
         loadAd();
      }
   }

   @Override
   public final boolean isAdAvailable() {
      return !cachedAds.isEmpty();
   }

   @Override
   public final void showOrLoad() {
      AdConfig config = AdConfig.INSTANCE;
      if (!AdConfig.isEnabled()) {
         return;
      }
      if (isAdAvailable()) {
         showAd();
      } else {
         // The flag makes the next successful load show its ad, and failedCount is reset so the
         // retries get their full allowance.
         AdFlags.showWhenLoaded = true;
         failedCount = 0;
         loadAdWhenIdle();
      }
   }

   @Override
   public final void showAd() {
      BaseActivity activity = RBApplication.component;
      if (activity == null) {
         return;
      }
      // Each exit logs an event named after the current activity class with a suffix: _2 when ads
      // are disabled, _3 when already showing, _4 when no ad is ready, _0 after a show.
      AdConfig config = AdConfig.INSTANCE;
      if (!AdConfig.isEnabled()) {
         Ba.l_2 analytics = AnalyticsLogger.analytics;
         AnalyticsLogger.logEvent(null, "appopen_" + activity.getClass().getSimpleName() + "_2");
         return;
      }
      if (isShowing) {
         Ba.l_2 analytics = AnalyticsLogger.analytics;
         AnalyticsLogger.logEvent(null, "appopen_" + activity.getClass().getSimpleName() + "_3");
         return;
      }
      AppOpenAd ad = (AppOpenAd) Ca.t_2.d0(cachedAds);
      // A null result means no queued ad was ready, so a reload is started instead of a show.
      if (ad == null) {
         failedCount = 0;
         loadAdWhenIdle();
         Ba.l_2 analytics = AnalyticsLogger.analytics;
         AnalyticsLogger.logEvent(null, "appopen_" + activity.getClass().getSimpleName() + "_4");
         return;
      }
      AppOpenShowCallback showCallback = new AppOpenShowCallback();
      // The show callback and paid-event listener are attached before ad.show(activity) is called.
      ad.setFullScreenContentCallback(showCallback);
      String adUnitId = activity.getString(2131951661);
      Oa.i_2.d(adUnitId, "getString(...)");
      PathProvider paidListener = new PathProvider(ad, 4, adUnitId);
      try {
         if (false) {
            throw (RemoteException) null;
         }
         ad.setOnPaidEventListener(paidListener);
      } catch (RemoteException e) {
         Ka_2.u("#007 Could not call remote method.", e);
      }
      ad.show(activity);
      // Set after show so a second showAd before dismissal is rejected with the _3 event.
      isShowing = true;
      AdFlags.showWhenLoaded = false;
      SplashHost host;
      if (activity instanceof SplashHost) {
         host = (SplashHost) activity;
      } else {
         host = null;
      }
      // On the splash screen its timer is cancelled so it does not move on while the ad is
      // visible; the show callback later calls scheduleStart.
      if (host != null) {
         ((SplashActivity) host).splashTimer.cancel();
      }
      Ba.l_2 analytics = AnalyticsLogger.analytics;
      AnalyticsLogger.logEvent(null, "appopen_" + activity.getClass().getSimpleName() + "_0");
      failedCount = 0;
      // A replacement is loaded right away so the queue is refilled for the next show.
      loadAdWhenIdle();
   }

   @Override
   public final void start() {
      ArrayList records = AppLog.records;
      AppLog.logTagged("AdmobAppOpenHelper", "appopen start " + System.currentTimeMillis());
      // Entry point that resets the failure count and begins preloading.
      failedCount = 0;
      loadAdWhenIdle();
   }
}
