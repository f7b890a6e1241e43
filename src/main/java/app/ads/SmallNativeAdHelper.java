/*
 * Shared static state for AdMob small native ads. cachedAds holds loaded ads, pendingAds holds
 * holders waiting for one, and loading and failedCount gate AdLoadTask(4). scheduleLoad queues
 * that task on the calling thread's looper. fillHolder hands one cached ad to a holder and then
 * asks for a refill.
 */
package app.ads;


import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ka_2;

import java.util.ArrayList;

import Ba.l_2;
import Ca.t_2;
import com.google.android.gms.ads.nativead.NativeAd;
import app.background.TaskRunnable;
import app.splash2.AdConfig;
import app.reader.thumbnail.LazyServiceFactory;
import app.slots.ExpiringAdSlot;
import app.util2.AppUtils;

public abstract class SmallNativeAdHelper {

    public static final ArrayList cachedAds = new ArrayList();
    public static int failedCount = 0;
    public static boolean loading = false;
    public static final ArrayList pendingAds = new ArrayList();
    public static final l_2 loader = AppUtils.createLazy(new LazyServiceFactory(11));
    public static final String tag = "AdmobSmallNativeHelper";

    public static void scheduleLoad() {
        // Looper.myQueue needs a thread that has a Looper, such as the main thread; the load runs
        // the next time that queue is idle.
        Looper.myQueue().addIdleHandler(new AdLoadTask(4));
    }

    public static void fillHolder(ExpiringAdSlot slot) {
        AdConfig adConfig = AdConfig.INSTANCE;
        if (AdConfig.adsEnabled()) {
            NativeAd nativeAdLoader = (NativeAd) t_2.d0(cachedAds);
            // An empty cache resets failedCount and requests a load; the holder still receives
            // null, which SmallNativeAdHolder.fill ignores.
            if (nativeAdLoader == null) {
                failedCount = 0;
                scheduleLoad();
            }
            if (nativeAdLoader != null) {
                // A failure to attach the paid-event listener is only logged, and the ad is still
                // handed to the holder.
                try {
                    nativeAdLoader.setOnPaidEventListener(new TaskRunnable(nativeAdLoader, 15));
                } catch (RuntimeException e) {
                    Ka_2.q("Failed to setOnPaidEventListener", e);
                }
            }
            slot.fill(nativeAdLoader);
            failedCount = 0;
            scheduleLoad();
        }
    }
}
