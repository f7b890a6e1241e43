/*
 * Loads and shows app-open ads kept in the shared adsCache. start clears the failure count and
 * loads either at once, when the current screen is the splash or there is none, or on the next
 * idle moment. Loading stops when the cache is full or failures reach the configured limit, and in
 * that case a waiting cold-start splash is sent on. showColdStart shows at once if any cached ad
 * is ready; otherwise it sets AdFlags.coldStart and loads. showAdNow filters the cache, shows its
 * first entry and starts the next load.
 */
package ads;

import android.os.Looper;

import app.splash2.AdConfig;
import app.splash2.AdFlags;
import app.splash2.AppOpenLoader;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.test.hftq.application.RBApplication;
import com.test.hftq.splash.SplashActivity;

import config.ConfigLookup;
import app.signature.ReusableLambda;
import app.ads.AdLoadTask;
import listeners.MultiAdListener;
import app.docs.AppLog;
import app.splash.SplashHost;
import app.reader.thumbnail.LazyServiceFactory;
import revenue.RevenueListener;
import kotlin.Lazy;
import app.helpers.BaseActivity;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class AppOpenHelper implements AppOpenLoader {
    /**
     * Compared against the remote value "appopen_failed_count"; start sets it back to 0.
     */
    public static int failedCount;
    public static final AppOpenHelper INSTANCE = new AppOpenHelper();
    public static final Lazy adUnitId$delegate = LazyKt.lazy(new LazyServiceFactory(15));
    /**
     * Its size is capped by "appopen_cache_count" before each load, and showAdNow takes ads from
     * the front.
     */
    public static final ArrayList adsCache = new ArrayList<>();

    public static void loadAppOpen() {
        AppLog.debug("MaxAppOpenHelper", "loadAd");
        RBApplication rBApplication = RBApplication.instance;
        if (rBApplication == null) {
            return;
        }
        // With a limit of 2 and two ads cached, no new ad is requested; a limit of 0 blocks every
        // load.
        if (adsCache.size() >= ConfigLookup.getLong("appopen_cache_count")) {
            return;
        }
        // Too many failed loads: give up and let a waiting splash screen continue.
        if (failedCount >= ConfigLookup.getLong("appopen_failed_count")) {
            // Only when showColdStart has set coldStart, and only when the current screen is a
            // SplashHost, is the splash moved on; otherwise the call just returns.
            if (AdFlags.coldStart) {
                BaseActivity baseActivity = RBApplication.component;
                SplashHost splashHost = null;
                if (baseActivity instanceof SplashHost) {
                    splashHost = (SplashHost) baseActivity;
                }
                if (splashHost != null) {
                    ((SplashActivity) splashHost).startNextActivity();
                }
            }
            return;
        }
        // The unit id comes from LazyServiceFactory kind 15 and is computed once per process; the
        // ad is built on the application context.
        MaxAppOpenAd maxAppOpenAd = new MaxAppOpenAd((String) adUnitId$delegate.getValue(), rBApplication);
        maxAppOpenAd.setListener(new MultiAdListener(maxAppOpenAd, 8));
        maxAppOpenAd.loadAd();
    }

    public static void loadAppOpenWhenIdle() {
        AppLog.debug("MaxAppOpenHelper", "loadAdIdle");
        BaseActivity baseActivity = RBApplication.component;
        // Deferral to idle happens only for a screen other than the splash; with the splash or no
        // screen the load runs immediately.
        if (!(baseActivity instanceof SplashActivity) && baseActivity != null) {
            Looper.myQueue().addIdleHandler(new AdLoadTask(5));
        } else {
            loadAppOpen();
        }
    }

    @Override
    public boolean hasReadyAd() {
        ArrayList arrayList = adsCache;
        // True if any cached ad reports ready, not only the first one.
        if (arrayList.isEmpty()) {
            return false;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (((MaxAppOpenAd) it.next()).isReady()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showColdStart() {
        AppLog.debug("MaxAppOpenHelper", "showColdAppOpen");
        if (hasReadyAd()) {
            showAdNow();
        } else {
            AdFlags.coldStart = true;
            start();
        }
    }

    @Override
    public void showAdNow() {
        if (!AdConfig.isEnabled()) {
            AppLog.debug("MaxAppOpenHelper", "showAdNow adEnable false");
            return;
        }
        // Entries for which ReusableLambda kind 5 returns true are dropped before an ad is chosen.
        adsCache.removeIf(new DelegatingPredicate(0, new ReusableLambda(5)));
        if (adsCache.isEmpty()) {
            AppLog.debug("MaxAppOpenHelper", "showAdNow appOpenAds empty");
            start();
            return;
        }
        if (adsCache.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        MaxAppOpenAd maxAppOpenAd = (MaxAppOpenAd) adsCache.remove(0);
        maxAppOpenAd.setRevenueListener(new RevenueListener(11));
        AppLog.debug("MaxAppOpenHelper", "showAdNow");
        maxAppOpenAd.setRevenueListener(new RevenueListener(12));
        maxAppOpenAd.showAd();
        // Loading again after the show keeps the cache filled for the next opportunity, with
        // failures reset.
        start();
    }

    @Override
    public void start() {
        // Resetting failures first means a load is tried again even after the limit had been
        // reached.
        failedCount = 0;
        loadAppOpenWhenIdle();
    }
}
