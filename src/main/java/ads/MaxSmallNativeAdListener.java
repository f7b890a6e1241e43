/*
 * Handles the result of one MAX small native load. A loaded ad goes straight to a waiting helper
 * or into the shared cache. A failure queues another load task on the calling thread's looper.
 */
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
 * The listener of a MAX small native load (AdLoadTask's default kind): a loaded ad (with its
 * loader) goes to the first waiting MaxSmallNativeHelper, or joins AdState.loadedAds; a failed load
 * counts in AdState.startCount (AdLoadTask stops at remote "native_small_failed_count") and tries
 * again. Either way the load flag (AdState.sdkReady) is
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
        // The load is over and the failures are reset; unlike a failure, a success queues no
        // further load here.
        AdState.sdkReady = false;
        AdState.startCount = 0;
        // Kept with its loader, which renders it; the first container waiting for one gets it at once.
        kotlin.Pair entry = new kotlin.Pair(loader, ad);
        // The helper first in pendingTasks is the one that most recently called
        // MaxSmallNativeHelper.load.
        if (!AdState.pendingTasks.isEmpty()) {
            ((MaxSmallNativeHelper) AdState.pendingTasks.remove(0)).show(entry);
        } else {
            AdState.loadedAds.add(entry);
        }
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        AppLog.error("MaxSmallNativeHelper", "onNativeAdLoadFailed: " + adUnitId + ", " + error);
        AdState.sdkReady = false;
        // Counted before the retry is queued, so the load task checks the new count against its
        // limit.
        AdState.startCount++;
        Looper.myQueue().addIdleHandler(new AdLoadTask(8));
    }
}
