package app.ads;

import K3.c_2;
import K3.l_2;
import app.remoteconfig.ConfigLookup;

public final class SmallNativeLoadCallback extends c_2 {
    @Override
    public final void onAdFailedToLoad(l_2 error) {
        SmallNativeAdHelper.loading = false;
        SmallNativeAdHelper.failedCount++;
        // Below the remote limit another idle load is queued. At the limit, waiting holders are
        // dropped and loading stops until something resets failedCount.
        if (SmallNativeAdHelper.failedCount < ConfigLookup.getLong("native_small_failed_count")) {
            SmallNativeAdHelper.scheduleLoad();
        } else {
            SmallNativeAdHelper.pendingAds.clear();
            Oa.i_2.e(error.b, "<set-?>");
        }
    }
}
