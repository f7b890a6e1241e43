/*
 * Lets BannerAdView reach either network's banner source through one type; because
 * clearPendingView has an empty default, a source with no waiting view needs no override.
 */
package app.splash2;

import com.test.hftq.ad.view.BannerAdView;

/**
 * A banner ad source (AdMob's app.ads.BannerAdCore or MAX's ads.BannerAdController): BannerAdView
 * hands itself to attachTo, which shows the loaded ad in it (or keeps it until the ad loads).
 */
public interface BannerController extends observers.PendingBanner {
    void attachTo(BannerAdView container);

    /** Only a source that keeps a waiting view (ads.BannerAdController) has one to forget. */
    @Override
    default void clearPendingView(android.view.View view) {
    }
}
