/*
 * Cleans up one ad-related object when the observed lifecycle is destroyed, choosing the action
 * from kind. Kinds 0, 1, 3 and 4 remove target from one of four static waiting lists, kind 2
 * destroys a MaxAd through its loader, and any other kind destroys the core of a small native
 * container. Each branch casts target without checking, so callers must pass a target whose type
 * matches the kind they choose.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.test.hftq.ad.view.SmallNativeAdContainer;
import ads.MaxMediumNativeHelper;
import ads.MaxSmallNativeHelper;
import max.MaxSmallNativePools;
import ads.NativeAdPools;

public final class AdLifecycleObserver implements androidx.lifecycle.e_2 {
    public final int kind;
    public final Object target;

    public AdLifecycleObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                NativeAdQueue.attachedViews.remove((NativeAdHolder) this.target);
                return;
            case 1:
                SmallNativeAdHelper.pendingAds.remove((SmallNativeAdHolder) this.target);
                return;
            case 2:
                // Kind 2 expects a Pair whose first value is the loader and whose second value is
                // the ad that loader produced.
                kotlin.Pair entry = (kotlin.Pair) this.target;
                ((MaxNativeAdLoader) entry.getFirst()).destroy((MaxAd) entry.getSecond());
                return;
            case 3:
                NativeAdPools.waitingPresenters.remove((MaxMediumNativeHelper) this.target);
                return;
            case 4:
                MaxSmallNativePools.pendingTasks.remove((MaxSmallNativeHelper) this.target);
                return;
            default:
                SmallNativeAdContainer.getCoreOf((SmallNativeAdContainer) this.target).destroy();
                return;
        }
    }
}
