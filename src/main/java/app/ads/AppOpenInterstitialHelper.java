/*
 * Loads and shows an AdMob interstitial used as an app-open ad over the splash screen. When that
 * path is off or used up, it falls back to InterstitialAdManager.resetAndLoad. showOrLoad is the
 * entry point: if the manager reports ready it shows at once, otherwise it marks the splash as
 * waiting, resets failedCount and calls loadAd. showAd takes its ad from the same adList the
 * regular manager uses and starts a chill window in AdState. isShowing blocks overlapping shows
 * until FullScreenAdCallback clears it.
 */
package app.ads;


import app.splash2.AdConfig;
import app.splash2.AdState;
import app.splash2.InterstitialLoader;
import app.splash2.SplashFlags;
import app.helpers.BaseActivity;
import config.ConfigLookup;
import app.prefs.Prefs;
import app.splash.SplashHost;
import app.docs.AppFlags;
import app.docs.AppLog;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

public final class AppOpenInterstitialHelper implements InterstitialLoader {

    public static final AppOpenInterstitialHelper INSTANCE = new AppOpenInterstitialHelper();
    /**
     * Set just before InterstitialAd.load; while it is true, loadAd returns at once.
     */
    public static boolean isLoading;
    /**
     * Compared with the remote value appopen_failed_count; showOrLoad resets it to 0.
     */
    public static int failedCount;
    /**
     * True from show until FullScreenAdCallback reports dismissal or failure; while true, showAd
     * returns early.
     */
    public static boolean isShowing;

    /**
     * After the two plain returns, each guard in turn hands off to the regular loader: an
     * unsupported device, open_inter not equal to 1, the first splash still pending (that flag
     * defaults to true), too many failures, or an active chill window. For example, with
     * appopen_failed_count 3 and failedCount 3 the regular path starts instead.
     */
    public static void loadAd() {
        if (!AdConfig.isAdEnabled()) return;
        if (isLoading) {
            return;
        }
        if (!AppFlags.isSupported()) {
            InterstitialAdManager.INSTANCE.resetAndLoad();
            return;
        }
        if (1L != ConfigLookup.getLong("open_inter")) {
            InterstitialAdManager.INSTANCE.resetAndLoad();
            return;
        }
        if (Prefs.getBoolean("KEY_FIRST_SPLASH", true)) {
            InterstitialAdManager.INSTANCE.resetAndLoad();
            return;
        }
        if (failedCount >= ConfigLookup.getLong("appopen_failed_count")) {
            InterstitialAdManager.INSTANCE.resetAndLoad();

            // The splash was waiting for the app-open ad, so the flag is cleared and
            // SplashActivity moves on rather than staying on that wait.
            if (SplashFlags.splashWaiting) {
                SplashFlags.splashWaiting = false;
                BaseActivity baseActivity = RBApplication.component;
                SplashHost splashHost;
                if (baseActivity instanceof SplashHost) {
                    splashHost = (SplashHost) baseActivity;
                } else {
                    splashHost = null;
                }
                if (splashHost != null) {
                    ((SplashActivity) splashHost).startNextActivity();
                }
            }
            return;
        }
        if (AdState.INSTANCE.isChilling()) {
            InterstitialAdManager.INSTANCE.resetAndLoad();
            return;
        }
        // Without an application context no request is made, and isLoading stays false.
        Context context = RBApplication.instance;
        if (context == null) {
            return;
        }
        isLoading = true;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        long currentTime = System.currentTimeMillis();
        AppLog.log("AdmobInterstitialAppOpenHelper", "loadAd");
        // The time the load started is passed to the load callback.
        InterstitialAd.load(context, context.getString(2131951664), adRequest, new InterstitialLoadCallback(currentTime, 0));
    }

    /**
     * Returns quietly when ads are off, an ad is already showing, no activity is current, or no ad
     * is obtained from the shared adList.
     */
    public static void showAd() {
        if (!AdConfig.isAdEnabled()) return;
        if (isShowing) {
            return;
        }
        BaseActivity activity = RBApplication.component;
        if (activity == null) {
            return;
        }
        InterstitialAd ad = (InterstitialAd) Ca.t_2.d0(InterstitialAdManager.adList);
        if (ad == null) {
            return;
        }
        // The callback is attached before show is called, so dismissal and failure events reach it.
        ad.setFullScreenContentCallback(new FullScreenAdCallback(activity));
        String string = activity.getString(2131951664);
        app.tasks.PathProvider paidListener = new app.tasks.PathProvider(ad, 5, string);
        try {
            ad.setOnPaidEventListener(paidListener);
        } catch (RuntimeException e) {
            Ka_2.u("#007 Could not call remote method.", e);
        }
        ad.show(activity);
        long currentTimeMillis = System.currentTimeMillis();
        // Chill window is int_chill seconds plus 7 from now; with int_chill 30 the expiry is now +
        // 37000 ms, and isReady stays false until then.
        AdState.adChillExpiredTime = TimeUnit.SECONDS.toMillis(ConfigLookup.getLong("int_chill") + 7) + currentTimeMillis;
        isShowing = true;
        SplashHost splashHost;
        if (activity instanceof SplashHost) {
            splashHost = (SplashHost) activity;
        } else {
            splashHost = null;
        }
        // The splash timer is cancelled so the splash does not move on while the ad covers it;
        // FullScreenAdCallback later schedules or starts the next screen.
        if (splashHost != null) {
            ((SplashActivity) splashHost).splashTimer.cancel();
        }
    }

    @Override // app.splash2.InterstitialLoader
    public final boolean isAdReady() {
        return InterstitialAdManager.INSTANCE.isReady();
    }

    @Override // app.splash2.InterstitialLoader
    public final void showOrLoad() {
        if (!AdConfig.isAdEnabled()) return;
        // failedCount is reset here so earlier failures do not send this fresh attempt straight to
        // the fallback.
        if (InterstitialAdManager.INSTANCE.isReady()) {
            showAd();
        } else {
            SplashFlags.splashWaiting = true;
            failedCount = 0;
            loadAd();
        }
    }
}
