/*
 * Shows the regular AdMob interstitial and keeps the state that interstitial code shares: the ad
 * list, the retry count, the main-thread handler and the callback waiting for an ad to close.
 * showAd runs a chain of guards (ads off, unsupported device, daily cap, chill window, no ad).
 * Each guard runs the callback, logs an analytics event with its own suffix and returns. When an
 * ad is shown, showAd counts it for today in Prefs, extends the chill window and schedules the
 * next load. AppOpenInterstitialHelper uses isReady and resetAndLoad from here.
 */
package app.ads;


import app.splash2.AdConfig;
import app.splash2.AdState;
import adcore.InterstitialController;
import app.analytics.AnalyticsLogger;
import app.helpers.BaseActivity;
import config.ConfigLookup;
import app.prefs.Prefs;
import app.docs.AppFlags;
import app.docs.AppLog;
import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.test.hftq.application.RBApplication;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.format.DateUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class InterstitialAdManager implements InterstitialController {

    public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    /**
     * Reset to 0 before each load scheduled from showAd or resetAndLoad.
     */
    public static int failedCount;
    /**
     * Loaded interstitials; read by showAd here and in AppOpenInterstitialHelper.
     */
    public static final ArrayList adList = new ArrayList<>();
    /**
     * scheduleLoad clears everything pending on this handler, including delayed tasks posted by
     * InterstitialAdCallback.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static boolean isInitialized;
    /**
     * Set when an ad is about to be shown. InterstitialAdCallback runs and clears it;
     * InterstitialLifecycleObserver clears it when the showing activity is destroyed.
     */
    public static Na.a_2 pendingCallback;

    @Override
    public final String getAdUnitId() {
        String str;
        Context context = RBApplication.instance;
        if (context != null) {
            str = context.getString(2131951665);
        } else {
            str = null;
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    @Override
    public final boolean isReady() {
        // Ready needs an ad in the list and the chill window to be over; a time equal to the
        // expiry still counts as chilling.
        if (adList.isEmpty() || System.currentTimeMillis() <= AdState.adChillExpiredTime) {
            return false;
        }
        return true;
    }

    @Override
    public final void showAd(i.f_2 activity, boolean isUseChillTime, Na.a_2 callback) {
        if (!AdConfig.isAdEnabled()) {
            if (callback != null) {
                callback.b();
            }
            AppLog.log("AdManager.adEnable().not()");
            String simpleName = activity.getClass().getSimpleName();
            AnalyticsLogger.logEvent(null, N2.j.k("interstitial_", simpleName, "_", BaseActivity.currentScreenName, "_1"));
            return;
        }
        if (!AppFlags.isSupported()) {
            if (callback != null) {
                callback.b();
            }
            String simpleName2 = activity.getClass().getSimpleName();
            AnalyticsLogger.logEvent(null, N2.j.k("interstitial_", simpleName2, "_", BaseActivity.currentScreenName, "_2"));
            return;
        }
        // Example: with int_cap 3 and a stored count of 3 for today the call stops here, while a
        // count stored on an earlier day reads as 0.
        long showCount = getShowCountToday();
        long cap = ConfigLookup.getLong("int_cap");
        // A daily cap of 0 means no limit
        if (showCount >= (cap == 0L ? Long.MAX_VALUE : cap)) {
            if (callback != null) {
                callback.b();
            }
            AppLog.log("getAdShowCountOfToday() >= Config.getLong(CfgConstant.INT_CAP)");
            String simpleName3 = activity.getClass().getSimpleName();
            AnalyticsLogger.logEvent(null, N2.j.k("interstitial_", simpleName3, "_", BaseActivity.currentScreenName, "_6"));
            return;
        }
        // The chill check applies only when isUseChillTime is true, but the cap check above
        // applies either way.
        if (System.currentTimeMillis() < AdState.adChillExpiredTime && isUseChillTime) {
            if (callback != null) {
                callback.b();
            }
            AppLog.log("adChillExpiredTime");
            String simpleName4 = activity.getClass().getSimpleName();
            AnalyticsLogger.logEvent(null, N2.j.k("interstitial_", simpleName4, "_", BaseActivity.currentScreenName, "_3"));
            return;
        }
        // With no ad available, a load is started for next time before returning.
        if (adList.isEmpty()) {
            if (callback != null) {
                callback.b();
            }
            AppLog.log("interstitialAd == null");
            failedCount = 0;
            scheduleLoad();
            String simpleName5 = activity.getClass().getSimpleName();
            AnalyticsLogger.logEvent(null, N2.j.k("interstitial_", simpleName5, "_", BaseActivity.currentScreenName, "_4"));
            return;
        }
        // Stored before show so InterstitialAdCallback can run it when the ad closes or fails.
        pendingCallback = callback;
        InterstitialAd ad = (InterstitialAd) Ca.t_2.d0(adList);
        AppLog.log(String.valueOf(ad));
        if (ad != null) {
            app.background.TaskRunnable paidListener = new app.background.TaskRunnable(ad, 14);
            try {
                ad.setOnPaidEventListener(paidListener);
            } catch (RuntimeException e) {
                Ka_2.u("#007 Could not call remote method.", e);
            }
        }
        WeakReference weakReference = new WeakReference<>(activity);
        if (ad != null) {
            ad.setFullScreenContentCallback(new InterstitialAdCallback(ad, weakReference));
        }
        // Clears pendingCallback if the activity is destroyed before the ad reports back.
        activity.getLifecycle().addObserver(new InterstitialLifecycleObserver());
        String simpleName6 = activity.getClass().getSimpleName();
        AnalyticsLogger.logEvent(null, N2.j.k("interstitial_", simpleName6, "_", BaseActivity.currentScreenName, "_0"));
        if (ad != null) {
            ad.show(activity);
        }
        // The count is kept per day. If the stored date is today, the count is incremented.
        // Otherwise the date becomes now and the count 1, so a last show yesterday with count 5
        // turns into count 1.
        if (DateUtils.isToday(Prefs.getLong(0L, "KEY_INTERSTITIAL_SHOWED_DATE"))) {
            Prefs.putInt(getShowCountToday() + 1, "KEY_INTERSTITIAL_SHOWED_COUNT_OF_TODAY");
        } else {
            Prefs.putLong(System.currentTimeMillis(), "KEY_INTERSTITIAL_SHOWED_DATE");
            Prefs.putInt(1, "KEY_INTERSTITIAL_SHOWED_COUNT_OF_TODAY");
        }
        if (ad != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // 7000 ms are added on top of the normal chill duration.
            AdState.adChillExpiredTime = AdState.getChillDuration() + currentTimeMillis + 7000L;
        }
        failedCount = 0;
        scheduleLoad();
    }

    /**
     * Removes all pending tasks on the main handler first, so earlier delayed work does not run as
     * well. Then it queues AdLoadTask as an idle handler on the calling thread's queue, which
     * needs a Looper on that thread.
     */
    public static void scheduleLoad() {
        mainHandler.removeCallbacksAndMessages(null);
        Looper.myQueue().addIdleHandler(new AdLoadTask(2));
    }

    /**
     * A stored date other than today, or no date at all (default 0), gives 0.
     */
    public static int getShowCountToday() {
        if (DateUtils.isToday(Prefs.getLong(0L, "KEY_INTERSTITIAL_SHOWED_DATE"))) {
            return Prefs.getInt(0, "KEY_INTERSTITIAL_SHOWED_COUNT_OF_TODAY");
        }
        return 0;
    }

    public final void resetAndLoad() {
        failedCount = 0;
        scheduleLoad();
    }
}
