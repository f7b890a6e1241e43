/*
 * Receives load results for one controller's MaxAdView. Failures are retried at once until the
 * controller's count reaches "banner_failed_count". A successful load resizes the view to the ad's
 * height, marks the controller loaded and hands it to any view waiting in bannerView. The other
 * callbacks do nothing.
 */
package ads;

import android.content.res.Resources;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.test.hftq.ad.view.BannerAdView;

import config.ConfigLookup;
import app.docs.AppLog;
import kotlin.jvm.internal.Ref;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final Ref.IntRef widthHolder;
    public final BannerAdController banner;

    public BannerAdListener(Ref.IntRef intBox, BannerAdController bannerAdController) {
        this.widthHolder = intBox;
        this.banner = bannerAdController;
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        AppLog.debug("MaxBannerCore", "onAdLoadFailed " + hashCode() + " " + str + ", " + maxError.getMessage());
        BannerAdController bannerAdController = this.banner;
        // The count is raised before the comparison; with a limit of 3, failures one and two retry
        // and the third stops, and nothing here resets it.
        long j = ++bannerAdController.failCount;
        if (j >= ConfigLookup.getLong("banner_failed_count")) {
            return;
        }
        // The retry is immediate, with no delay between attempts.
        bannerAdController.adView.loadAd();
        AppLog.debug("MaxBannerCore", "onAdLoadFailed loadAd");
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        AppLog.debug("MaxBannerCore", "onAdLoaded " + hashCode());
        // Logs the loaded ad's width next to the width that was requested.
        AppLog.debug("MaxBannerCore", "onAdLoaded " + maxAd.getSize().getWidth() + " " + this.widthHolder.element);
        BannerAdController bannerAdController = this.banner;
        ViewGroup.LayoutParams layoutParams = bannerAdController.adView.getLayoutParams();
        // Ad height is in dp; convert to pixels.
        layoutParams.height = (int) (maxAd.getSize().getHeight() * Resources.getSystem().getDisplayMetrics().density);
        bannerAdController.adView.setLayoutParams(layoutParams);
        // loaded must be set first so that attachTo takes its show path instead of waiting again.
        bannerAdController.loaded = true;
        BannerAdView bannerAdView = bannerAdController.bannerView;
        if (bannerAdView != null) {
            bannerAdController.attachTo(bannerAdView);
            // Cleared after attaching; the show path never sets bannerView, so the view is not
            // attached twice.
            bannerAdController.bannerView = null;
        }
    }
}
