package ads;

import android.os.Looper;

import app.ads.AdLoadTask;
import app.docs.AppLog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * The listener of a MAX small native load (AdLoadTask's default kind): a loaded ad joins
 * AdState.loadedAds; a failed load counts in AdState.startCount (AdLoadTask stops at remote
 * "native_small_failed_count") and tries again. Either way the load flag (AdState.sdkReady) is
 * cleared.
 */
public final class MaxSmallNativeAdListener extends MaxNativeAdListener {
    public final MaxNativeAdLoader loader;

    public MaxSmallNativeAdListener(MaxNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        AppLog.debug("MaxSmallNativeHelper", "onNativeAdLoaded");
        AdState.sdkReady = false;
        AdState.startCount = 0;
        AdState.loadedAds.add(ad);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        AppLog.error("MaxSmallNativeHelper", "onNativeAdLoadFailed: " + adUnitId + ", " + error);
        AdState.sdkReady = false;
        AdState.startCount++;
        Looper.myQueue().addIdleHandler(new AdLoadTask(8));
    }
}
