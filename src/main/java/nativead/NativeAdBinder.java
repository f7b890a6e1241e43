/*
 * Combines two container contracts and supplies a default load() that just calls attachAd(). A
 * container is thus loaded by joining the waiting queue, and later receives its ad through
 * bindAd().
 */
package nativead;

import adcontainers.MediumNativeCore;

/**
 * The AdMob side of a medium native container (app.ads.NativeAdHolder): it attaches to the queue of
 * waiting containers, and binds the ad that NativeAdQueue hands it. The container's load() is attachAd().
 */
public interface NativeAdBinder extends MediumNativeCore, app.slots.AdSlot {
    /** Binds a pending ad at once, or waits in NativeAdQueue.attachedViews; a load is scheduled. */
    void attachAd();

    /** Shows this native ad (a com.google.android.gms.ads.nativead.NativeAd) in the container. */
    void bindAd(Object ad);

    @Override
    default void load() {
        attachAd();
    }
}
