/*
 * Ties one banner's ad view to a lifecycle owner: c starts auto-refresh, e stops it, and onDestroy
 * destroys the ad view, which the controller keeps referencing afterwards.
 */
package ads;

public final class BannerLifecycleObserver implements androidx.lifecycle.e_2 {
    public final BannerAdController banner;

    public BannerLifecycleObserver(BannerAdController bannerAdController) {
        this.banner = bannerAdController;
    }

    @Override
    public final void c(androidx.lifecycle.LifecycleOwner owner) {
        this.banner.adView.startAutoRefresh();
    }

    @Override
    public final void e(androidx.lifecycle.LifecycleOwner owner) {
        this.banner.adView.stopAutoRefresh();
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        this.banner.adView.destroy();
    }
}
