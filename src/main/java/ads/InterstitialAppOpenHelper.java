/*
 * Manages one shared MaxInterstitialAd for the cold-start splash. loadInterstitial runs through a
 * series of guards: ads disabled, first splash, an ad already ready, no splash activity, too many
 * failures, a load already running. The first-splash, already-ready, no-splash and
 * too-many-failures exits clear loading and hand over to MaxInterstitialHelper.startLoading. Past
 * every guard, it creates the ad once, bound to the splash activity, and starts a load.
 * showColdStart either shows the ad or marks the splash pending and loads; showInterstitial shows
 * it and pushes the cooldown forward. interstitial, loading and failedCount are static and also
 * reset by InterstitialLifecycleObserver.
 */
package ads;

import app.splash2.AdConfig;
import adcore.AdCooldown;
import app.splash2.InterstitialLoader;
import app.splash2.SplashFlags;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import config.ConfigLookup;
import app.docs.AppLog;
import app.prefs.Prefs;
import app.reader.thumbnail.LazyServiceFactory;
import revenue.RevenueListener;
import kotlin.Lazy;
import app.helpers.BaseActivity;
import kotlin.LazyKt;

public final class InterstitialAppOpenHelper implements InterstitialLoader {
    /**
     * Created in loadInterstitial; destroyed and set to null by its exits and by
     * InterstitialLifecycleObserver.
     */
    public static MaxInterstitialAd interstitial;
    public static int failedCount;
    /**
     * Set after loadAd is called; while true, further loadInterstitial calls return without
     * loading.
     */
    public static boolean loading;
    public static final InterstitialAppOpenHelper INSTANCE = new InterstitialAppOpenHelper();
    public static final Lazy adUnitId$delegate = LazyKt.lazy(new LazyServiceFactory(17));

    public static void loadInterstitial() {
        AppLog.debug("MaxInterstitialAppOpenHelper", "loadAd");
        if (!AdConfig.isEnabled()) {
            AppLog.debug("MaxInterstitialAppOpenHelper", "loadAd: adEnable not");
            return;
        }
        // The default is true, so a missing key counts as the first splash.
        if (Prefs.getBoolean("KEY_FIRST_SPLASH", true)) {
            AppLog.debug("MaxInterstitialAppOpenHelper", "loadAd: KEY_FIRST_SPLASH true");
            loading = false;
            MaxInterstitialHelper.INSTANCE.startLoading();
            return;
        }

        MaxInterstitialAd maxInterstitialAd = interstitial;

        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            AppLog.debug("MaxInterstitialAppOpenHelper", "loadAd: isReady");
            // A ready ad is kept as it is for showing.
            loading = false;
            MaxInterstitialHelper.INSTANCE.startLoading();
            return;
        }

        BaseActivity baseActivity = RBApplication.component;

        SplashActivity splashActivity = null;
        if (baseActivity instanceof SplashActivity) {
            splashActivity = (SplashActivity) baseActivity;
        }

        if (splashActivity == null) {
            AppLog.debug("MaxInterstitialAppOpenHelper", "loadAd: activity null");

            // The old ad is destroyed before its reference is dropped.
            if (interstitial != null) {
                interstitial.destroy();
                interstitial = null;
            }

            loading = false;
            MaxInterstitialHelper.INSTANCE.startLoading();
            return;
        }

        final InterstitialLifecycleObserver observer = new InterstitialLifecycleObserver();
        // A new observer is added on every call that reaches this point, even when the call then
        // returns early.
        splashActivity.getLifecycle().addObserver(observer);
        // Too many failed loads: let a waiting splash screen continue.
        if (failedCount >= ConfigLookup.getLong("appopen_failed_count")) {
            // SplashFlags.pending is set by showColdStart, so the splash is moved on only when a
            // cold-start show is waiting.
            if (SplashFlags.pending) {
                splashActivity.startNextActivity();
            }
            if (interstitial != null) {
                interstitial.destroy();
                interstitial = null;
            }
            loading = false;
            MaxInterstitialHelper.INSTANCE.startLoading();
            return;
        }
        if (loading) {
            return;
        }
        // The listener is bound to the splash activity present when the ad was created; a reused
        // ad keeps that listener.
        if (interstitial == null) {
            RBApplication rBApplication = RBApplication.instance;
            if (rBApplication == null) {
                return;
            }
            // The unit id comes from LazyServiceFactory kind 17, and the ad is built on the
            // application context.
            MaxInterstitialAd maxInterstitialAd2 = new MaxInterstitialAd((String) adUnitId$delegate.getValue(), rBApplication);
            interstitial = maxInterstitialAd2;
            maxInterstitialAd2.setListener(new InterstitialLoadListener(splashActivity, 0));
        }
        MaxInterstitialAd maxInterstitialAd3 = interstitial;
        if (maxInterstitialAd3 != null) {
            maxInterstitialAd3.loadAd();
        }
        loading = true;
    }

    public static void showInterstitial() {
        if (!AdConfig.isEnabled()) {
            return;
        }
        BaseActivity baseActivity = RBApplication.component;
        if (baseActivity == null) {
            return;
        }
        MaxInterstitialAd maxInterstitialAd = interstitial;
        if (maxInterstitialAd == null) {
            return;
        }
        // The revenue listener (RevenueListener kind 14) is attached before showAd.
        maxInterstitialAd.setRevenueListener(new RevenueListener(14));
        MaxInterstitialAd maxInterstitialAd2 = interstitial;
        if (maxInterstitialAd2 != null) {
            maxInterstitialAd2.showAd(baseActivity);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The next allowed time becomes getNextAllowedTime() plus now plus 7000 ms; if
        // getNextAllowedTime() returns 0 at time T, ads wait until T + 7 s.
        AdCooldown.nextAllowedTime = AdCooldown.getNextAllowedTime() + currentTimeMillis + 7000L;
        // MaxInterstitialHelper starts loading whenever a show was attempted here.
        MaxInterstitialHelper.INSTANCE.startLoading();
        AppLog.debug("MaxInterstitialAppOpenHelper", "showAdNow");
    }

    @Override
    public boolean isReady() {
        MaxInterstitialAd maxInterstitialAd = interstitial;
        if (maxInterstitialAd != null) {
            return maxInterstitialAd.isReady();
        }
        // With no ad created, nothing is ready.
        return false;
    }

    @Override
    public void showColdStart() {
        AppLog.debug("MaxInterstitialAppOpenHelper", "showColdAppOpen");
        if (!AdConfig.isEnabled()) {
            return;
        }
        // If the splash has been shown, the ad is shown now; otherwise the splash is marked
        // pending, failures are reset and a load starts.
        if (SplashFlags.INSTANCE.isShown()) {
            showInterstitial();
        } else {
            SplashFlags.pending = true;
            failedCount = 0;
            loadInterstitial();
        }
    }
}
