package app.slots;

/**
 * A medium native container waiting in app.ads.NativeAdQueue.attachedViews for an ad
 * (nativead.NativeAdBinder, i.e. app.ads.NativeAdHolder): app.ads.NativeAdLoadedListener takes the
 * first one and hands it to NativeAdQueue.bindNextAd when an ad has loaded.
 */
public interface AdSlot {
}
