/*
 * Three default methods forward the SmallNativeCore calls, so an implementation writes only
 * destroy, expire, fill, getExpiryTime and requestFill. The container's refresh timing, reset and
 * load requests then reach the slot's expiry and fill logic without logic of their own.
 */
package app.slots;

import adcontainers.SmallNativeCore;

/**
 * The AdMob side of a small native container (app.ads.SmallNativeAdHolder): a slot that
 * SmallNativeAdHelper fills with a cached or freshly loaded ad, and that keeps each ad shown until
 * its expiry time. As the container's SmallNativeCore: getNextRefreshTime is getExpiryTime, reset is
 * expire, load is requestFill.
 */
public interface ExpiringAdSlot extends SmallNativeCore {
    /** Destroys the shown ad and the ad view. */
    @Override
    void destroy();

    /** Marks the shown ad as kept (no refresh replaces it). */
    void expire();

    /** Shows this ad (a com.google.android.gms.ads.nativead.NativeAd, or null: nothing changes). */
    void fill(Object ad);

    /** The elapsed-realtime moment before which the shown ad is kept. */
    long getExpiryTime();

    /** Fills from the cache at once, or waits first in SmallNativeAdHelper.pendingAds while an ad loads. */
    void requestFill();

    /**
     * The defaults only forward, so an implementation that overrides these SmallNativeCore methods
     * itself no longer goes through getExpiryTime, expire or requestFill.
     */
    @Override
    default long getNextRefreshTime() {
        return getExpiryTime();
    }

    @Override
    default void reset() {
        expire();
    }

    @Override
    default void load() {
        requestFill();
    }
}
