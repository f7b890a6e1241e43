/*
 * Runs one deferred ad-loading step when the message queue goes idle, and taskType picks which ad
 * kind and network to work on. 0 passes SdkWarmupRoutineKt.sdkWarmupRoutine() to Ya.z_2.q, and 1
 * and 5 delegate to AppOpenAdManager.loadAd and AppOpenHelper.loadAppOpen. 2 to 4 load AdMob
 * interstitial, rewarded and small native ads, 6 and 7 load AppLovin MAX interstitial and rewarded
 * ads, and any other value loads a MAX small native ad. The loading branches check
 * AdConfig.adsEnabled(), a remote-config cache size, often a failure budget, and an in-flight flag
 * kept as static state on a helper class; they raise that flag and start one asynchronous load
 * with a listener attached. Returning false makes the queue drop the handler after one run, so
 * helpers add a new AdLoadTask each time they want another load.
 */
package app.ads;


import Ya.S_2;

import android.content.Context;
import android.os.MessageQueue;
import android.os.RemoteException;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.test.hftq.R;
import com.test.hftq.application.RBApplication;

import java.util.ArrayList;

import ads.AdState;
import ads.AppOpenHelper;
import ads.DelegatingPredicate;
import ads.InterstitialAppOpenHelper;
import ads.MaxInterstitialHelper;
import ads.MaxRewardedHelper;
import ads.MaxRewardedLoadListener;
import ads.MaxSmallNativeAdListener;
import ads.NativeAdPools;
import ads.MaxInterstitialListener;
import app.splash2.AdConfig;
import app.config.InterstitialConfig;
import app.config.RewardedConfig;
import app.docs.AppLog;
import app.prefs.Prefs;
import config.ConfigLookup;
import app.signature.ReusableLambda;

public final class AdLoadTask implements MessageQueue.IdleHandler {
    /**
     * Picks the branch of queueIdle and is fixed at construction, so one instance always performs
     * the same kind of load.
     */
    public final int taskType;

    public AdLoadTask(int i) {
        this.taskType = i;
    }

    @Override
    public final boolean queueIdle() {
        switch (taskType) {
            case 0:
                // Only hands the routine to Ya.z_2.q; no ads-enabled, cache or failure checks are
                // made for this task.
                Ya.z_2.q(S_2.b, null, 0, SdkWarmupRoutineKt.sdkWarmupRoutine(), 3);
                break;
            case 1:
                AppOpenAdManager appOpenAdManager = AppOpenAdManager.INSTANCE;
                AppOpenAdManager.loadAd();
                break;
            case 2:
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.INSTANCE;
                AdConfig adConfig = AdConfig.INSTANCE;
                // Skips when ads are off, when an AdMob interstitial load is already in flight
                // (isInitialized), or while AppOpenInterstitialHelper is loading.
                if (AdConfig.adsEnabled() && !InterstitialAdManager.isInitialized && !AppOpenInterstitialHelper.isLoading) {
                    long interstitialFailures = InterstitialAdManager.failedCount;
                    InterstitialConfig interstitialConfig = InterstitialConfig.INSTANCE;
                    // Stops retrying once failedCount reaches interstitial_failed_count, and stops
                    // filling once adList holds interstitial_cache_count ads.
                    if (interstitialFailures < ConfigLookup.getLong("interstitial_failed_count") && ((long) InterstitialAdManager.adList.size()) < ConfigLookup.getLong("interstitial_cache_count")) {
                        long cap = ConfigLookup.getLong("int_cap");
                        // A cap of 0 means no daily limit
                        long limit = cap == 0 ? Long.MAX_VALUE : cap;
                        // Cached ads count against today's cap as if each will be shown. With
                        // int_cap 5, 3 shows today and 1 cached ad, 3 + 1 = 4 < 5, so one more
                        // loads. With 2 cached ads the sum is 5, which is not below 5, so nothing
                        // loads.
                        if (((long) InterstitialAdManager.getShowCountToday()) + ((long) InterstitialAdManager.adList.size()) < limit) {
                            Context context = RBApplication.instance;
                            if (context != null) {
                                // Set before the load starts, so an idle run in the meantime sees
                                // a load in flight and skips this branch.
                                InterstitialAdManager.isInitialized = true;
                                AdRequest.Builder builder = new AdRequest.Builder();
                                AdRequest adRequest = builder.build();
                                long currentTimeMillis = System.currentTimeMillis();
                                ArrayList recentLogs = AppLog.recentLogs;
                                AppLog.debug("AdmobInterstitialHelper", "loadAd cacheSize:" + InterstitialAdManager.adList.size());
                                InterstitialAd.load(context, interstitialAdManager.getAdUnitId(), adRequest, new InterstitialLoadCallback(currentTimeMillis, 1));
                            }
                        }
                    }
                }
                break;
            case 3:
                AdConfig adConfig2 = AdConfig.INSTANCE;
                // Unlike case 2, no failure count is checked here; after a failure,
                // RewardedAdLoadListener only calls scheduleIdleHandler while failureCount stays
                // below rewarded_failed_count.
                if (AdConfig.adsEnabled() && !RewardedAdController.initStarted && RewardedAdController.pendingAds.size() < ConfigLookup.getLong("rewarded_cache_count")) {
                    // remaining starts at max_rewarded_count, and the stored KEY_REWARDED_COUNT is
                    // subtracted only while KET_REWARDED_EXPIRED_TIME lies in the future. Example:
                    // an allowance of 10 and a count of 4 with the expiry ahead gives 6, so a load
                    // starts. If the expiry has passed, remaining stays 10. A count of 10 gives 0,
                    // so nothing loads.
                    long remaining = ConfigLookup.getLong("max_rewarded_count");
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (Prefs.getLong(0L, "KET_REWARDED_EXPIRED_TIME") > currentTimeMillis2) {
                        remaining -= (long) Prefs.getInt(0, "KEY_REWARDED_COUNT");
                    }
                    if (remaining > 0) {
                        Context context2 = RBApplication.instance;
                        if (context2 != null) {
                            // Marks a rewarded load as in flight; RewardedAdLoadListener clears it
                            // on both success and failure.
                            RewardedAdController.initStarted = true;
                            AdRequest.Builder builder2 = new AdRequest.Builder();
                            AdRequest adRequest2 = builder2.build();
                            long currentTimeMillis3 = System.currentTimeMillis();
                            ArrayList recentLogs2 = AppLog.recentLogs;
                            AppLog.debug("AdmobRewardedHelper", "loadAd cacheSize:" + RewardedAdController.pendingAds.size());
                            // RewardedAdLoadListener receives the start time so it can report the
                            // load time in whole seconds.
                            RewardedAd.load(context2, context2.getString(R.string.admob_rewarded_id), adRequest2, new RewardedAdLoadListener(currentTimeMillis3));
                        }
                    }
                }
                break;
            case 4:
                AdConfig adConfig3 = AdConfig.INSTANCE;
                // A small native load needs ads to be on, no load already in flight, and fewer
                // cached ads than native_small_cache_count.
                if (AdConfig.adsEnabled() && !SmallNativeAdHelper.loading && SmallNativeAdHelper.cachedAds.size() < ConfigLookup.getLong("native_small_cache_count")) {
                    // Cleared again by NativeAdLoadedListener on success and by
                    // SmallNativeLoadCallback on failure.
                    SmallNativeAdHelper.loading = true;
                    Context context3 = RBApplication.instance;
                    if (context3 != null) {
                        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context3, context3.getString(R.string.admob_native_small_id));
                        long currentTimeMillis4 = System.currentTimeMillis();
                        ArrayList recentLogs3 = AppLog.recentLogs;
                        AppLog.debug(SmallNativeAdHelper.tag, "loadAd cacheSize:" + SmallNativeAdHelper.cachedAds.size());
                        // Each loaded ad goes to NativeAdLoadedListener, which caches it and hands
                        // it on to waiting slots; the start time feeds its load-time event.
                        adLoaderBuilder.forNativeAd(new NativeAdLoadedListener(currentTimeMillis4));
                        VideoOptions.Builder videoOptions = new VideoOptions.Builder();
                        // Video in these ads starts muted, with no custom controls and no
                        // click-to-expand.
                        videoOptions.setStartMuted(true);
                        videoOptions.setCustomControlsRequested(false);
                        videoOptions.setClickToExpandRequested(false);
                        // NativeAdOptions.Builder and withNativeAdOptions are attempted together,
                        // so a failure in either leaves the loader without these video options.
                        try {
                            // A failure is logged and the load goes on without these
                            // options.
                            adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions.build()).build());
                        } catch (RuntimeException e) {
                            Ka_2.t("Failed to specify native ad options", e);
                        }
                        // Load failures go to SmallNativeLoadCallback, which counts them and
                        // decides whether to retry.
                        adLoaderBuilder.withAdListener(new SmallNativeLoadCallback());
                        AdLoader adLoader = adLoaderBuilder.build();
                        AdRequest.Builder builder3 = new AdRequest.Builder();
                        AdRequest request3 = builder3.build();
                            // A RuntimeException from loadAd is only logged, and the method still
                            // returns normally.
                            try {
                                adLoader.loadAd(request3);
                            } catch (RuntimeException e2) {
                                Ka_2.q("Failed to load ad.", e2);
                            }
                    }
                }
                break;
            case 5:
                AppOpenHelper appOpenHelper = AppOpenHelper.INSTANCE;
                AppOpenHelper.loadAppOpen();
                break;
            case 6:
                MaxInterstitialHelper maxInterstitialHelper = MaxInterstitialHelper.INSTANCE;
                AdConfig adConfig4 = AdConfig.INSTANCE;
                if (AdConfig.adsEnabled()) {
                    // Drops whatever entries the DelegatingPredicate matches before counting, so
                    // only the remaining ads count toward interstitial_cache_count.
                    MaxInterstitialHelper.loadedAds.removeIf(new DelegatingPredicate(2, new ReusableLambda(7)));
                    long cachedCount = MaxInterstitialHelper.loadedAds.size();
                    InterstitialConfig interstitialConfig2 = InterstitialConfig.INSTANCE;
                    // The checks run in this order. The first one that holds is logged as the
                    // reason and nothing loads; retryAttempt serves as the failure budget against
                    // interstitial_failed_count.
                    if (cachedCount >= ConfigLookup.getLong("interstitial_cache_count")) {
                        AppLog.debug("MaxInterstitialHelper", "loadAd: cacheCount");
                    } else if (((long) MaxInterstitialHelper.retryAttempt) >= ConfigLookup.getLong("interstitial_failed_count")) {
                        AppLog.debug("MaxInterstitialHelper", "loadAd: failedCount");
                    } else if (InterstitialAppOpenHelper.loading) {
                        AppLog.debug("MaxInterstitialHelper", "loadAd: appOpenAdIsLoading");
                    } else if (MaxInterstitialHelper.isShowing) {
                        AppLog.debug("MaxInterstitialHelper", "loadAd: adIsLoading");
                    } else {
                        RBApplication context5 = RBApplication.instance;
                        if (context5 != null) {
                            MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(maxInterstitialHelper.getAdUnitId(), context5);
                            maxInterstitialAd.setListener(new MaxInterstitialListener(maxInterstitialAd));
                            // isShowing is raised before loadAd and is the guard checked just
                            // above, so an idle run while it stays true does not start another MAX
                            // interstitial load.
                            MaxInterstitialHelper.isShowing = true;
                            maxInterstitialAd.loadAd();
                            AppLog.debug("MaxInterstitialHelper", "loadAd");
                        }
                    }
                }
                break;
            case 7:
                MaxRewardedHelper maxRewardedHelper = MaxRewardedHelper.INSTANCE;
                // Logged on every run, even when ads are off or no load starts.
                AppLog.debug("MaxRewardedHelper", "loadAd");
                AdConfig adConfig5 = AdConfig.INSTANCE;
                if (AdConfig.adsEnabled()) {
                    RBApplication context6 = RBApplication.instance;
                    if (context6 != null) {
                        long rewardedFailures = MaxRewardedHelper.failureCount;
                        RewardedConfig rewardedConfig = RewardedConfig.INSTANCE;
                        // Stops after rewarded_failed_count failures. Otherwise it prunes
                        // loadedAds with the predicate and loads only while fewer than
                        // rewarded_cache_count remain and showing is false.
                        if (rewardedFailures < ConfigLookup.getLong("rewarded_failed_count")) {
                            MaxRewardedHelper.loadedAds.removeIf(new DelegatingPredicate(5, new ReusableLambda(10)));
                            if (MaxRewardedHelper.loadedAds.size() < ConfigLookup.getLong("rewarded_cache_count") && !MaxRewardedHelper.showing) {
                                AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(context6);
                                MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance((String) MaxRewardedHelper.adUnitId.getValue(), appLovinSdk, context6);
                                maxRewardedAd.setListener(new MaxRewardedLoadListener(maxRewardedAd));
                                maxRewardedAd.loadAd();
                                // showing is set after loadAd and, together with rewardedAd,
                                // records the in-flight MAX rewarded instance, so the check above
                                // skips later runs while it is true.
                                MaxRewardedHelper.showing = true;
                                MaxRewardedHelper.rewardedAd = maxRewardedAd;
                            }
                        }
                    }
                }
                break;
            default:
                // The cache check uses <=. With native_small_cache_count 2 and two loaded ads, a
                // load can still start; startCount is the failure budget against
                // native_small_failed_count.
                if (AdState.loadedAds.size() <= ConfigLookup.getLong("native_small_cache_count") && AdState.startCount < ConfigLookup.getLong("native_small_failed_count")) {
                    AdConfig adConfig6 = AdConfig.INSTANCE;
                    if (AdConfig.adsEnabled()) {
                        ArrayList readyAds = NativeAdPools.readyAds;
                        // sdkReady acts as the guard here: it is set once loadAd has been called,
                        // and while it is true this branch starts no further MAX native load.
                        if (!AdState.sdkReady) {
                            RBApplication context7 = RBApplication.instance;
                            if (context7 != null) {
                                MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader((String) AdState.adUnitId.getValue(), context7);
                                maxNativeAdLoader.setNativeAdListener(new MaxSmallNativeAdListener(maxNativeAdLoader));
                                maxNativeAdLoader.loadAd();
                                AdState.sdkReady = true;
                            }
                        }
                    }
                }
                break;
        }
        // false tells the MessageQueue to remove this handler, so each AdLoadTask instance runs
        // once.
        return false;
    }
}
