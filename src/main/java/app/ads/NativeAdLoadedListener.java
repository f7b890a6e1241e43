/*
 * Handles each small native ad that AdMob finishes loading. It reports the load time to analytics,
 * caches the ad in SmallNativeAdHelper, queues the next load, and then hands an ad to whoever is
 * waiting. A holder waiting in SmallNativeAdHelper.pendingAds takes priority; only when none waits
 * are NativeAdQueue's attached views fed.
 */
package app.ads;

import android.os.Bundle;

import com.test.hftq.application.RBApplication;

import java.util.ArrayList;
import java.util.Locale;

import com.google.android.gms.ads.nativead.NativeAd;
import Ca.t_2;
import app.analytics.AnalyticsLogger;
import app.docs.AppLog;
import app.helpers.BaseActivity;
import app.slots.AdSlot;
import app.slots.ExpiringAdSlot;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final long startTime;

    public NativeAdLoadedListener(long j) {
        this.startTime = j;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAdLoader) {
        ArrayList recentLogs = AppLog.recentLogs;
        AppLog.debug(SmallNativeAdHelper.tag, "onAdLoaded ");
        Ba.l_2 analytics = AnalyticsLogger.analytics;
        String lowerCase = "NATIVE".toLowerCase(Locale.ROOT);
        Oa.i_2.d(lowerCase, "toLowerCase(...)");
        // Lowercasing with Locale.ROOT gives the event name native_ad_load_time whatever the
        // device locale.
        String eventName = lowerCase.concat("_ad_load_time");
        Bundle bundle = new Bundle();
        BaseActivity activity = RBApplication.component;
        String simpleName;
        if (activity != null) {
            simpleName = activity.getClass().getSimpleName();
        } else {
            simpleName = null;
        }
        bundle.putString("ad_load_screen", simpleName == null ? "" : simpleName);
        // Whole seconds since the load began, truncated: 2900 ms reports 2.
        bundle.putLong("ad_load_time", (System.currentTimeMillis() - this.startTime) / 1000);
        AnalyticsLogger.logEvent(bundle, eventName);
        // Clearing the flag before scheduleLoad lets the next idle run of AdLoadTask(4) proceed;
        // that run still stops once the cache reaches native_small_cache_count.
        SmallNativeAdHelper.loading = false;
        SmallNativeAdHelper.cachedAds.add(nativeAdLoader);
        SmallNativeAdHelper.scheduleLoad();
        ArrayList<ExpiringAdSlot> arrayList = SmallNativeAdHelper.pendingAds;
        if (arrayList.isEmpty()) {
            ArrayList<AdSlot> arrayList2 = NativeAdQueue.attachedViews;
            if (!arrayList2.isEmpty()) {
                ArrayList<NativeAd> arrayList3 = NativeAdQueue.pendingAds;
                if (arrayList3.isEmpty()) {
                    // An ad from the cache, the result of t_2.d0, is put into
                    // NativeAdQueue.pendingAds only when that queue is empty.
                    NativeAd nativeAdLoader2 = (NativeAd) t_2.d0(SmallNativeAdHelper.cachedAds);
                    if (nativeAdLoader2 != null) {
                        arrayList3.add(nativeAdLoader2);
                    }
                }
                if (!arrayList3.isEmpty()) {
                    AdSlot adSlot = (AdSlot) t_2.d0(arrayList2);
                    if (adSlot != null) {
                        NativeAdQueue.bindNextAd((nativead.NativeAdBinder) adSlot);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Index 0 is the holder most recently queued by SmallNativeAdHolder.requestFill, which
        // inserts at the front.
        SmallNativeAdHelper.fillHolder((ExpiringAdSlot) arrayList.remove(0));
    }
}
