/*
 * Counts small native load failures in SmallNativeAdHelper.failedCount and always clears the
 * in-flight flag. Below native_small_failed_count it schedules another try. At the limit it stops
 * and empties pendingAds, so no holder keeps waiting for this load.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import config.ConfigLookup;

public final class SmallNativeLoadCallback extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        SmallNativeAdHelper.loading = false;
        SmallNativeAdHelper.failedCount++;
        if (SmallNativeAdHelper.failedCount < ConfigLookup.getLong("native_small_failed_count")) {
            SmallNativeAdHelper.scheduleLoad();
        } else {
            SmallNativeAdHelper.pendingAds.clear();
            Oa.i_2.e(error.getMessage(), "<set-?>");
        }
    }
}
