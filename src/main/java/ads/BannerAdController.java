/*
 * Owns one MaxAdView per instance, sized and given an adaptive width, and starts loading it in the
 * constructor, so the ad may arrive before any screen asks for it. attachTo either puts the loaded
 * view into a BannerAdView or keeps that view in bannerView; BannerAdListener.onAdLoaded then sets
 * loaded and calls attachTo again with the kept view. loaded, bannerView and failCount are shared
 * with BannerAdListener, and lifecycle observers start or stop auto-refresh and destroy the ad
 * view.
 */
package ads;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import app.pdf.ui.ReaderActionFunction;

import app.splash2.AdConfig;
import app.splash2.BannerController;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.internal.measurement.h1_2;
import com.test.hftq.ad.view.BannerAdView;

import app.docs.AppLog;
import observers.BannerShowObserver;
import app.reader.thumbnail.LazyServiceFactory;
import revenue.RevenueListener;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
import kotlin.LazyKt;

public final class BannerAdController implements BannerController {
    /**
     * Set by attachTo while no ad has loaded, and cleared by onAdLoaded or clearPendingView.
     */
    public BannerAdView bannerView;
    /**
     * Set to true by BannerAdListener.onAdLoaded; it chooses between showing now and waiting in
     * attachTo.
     */
    public boolean loaded;
    /**
     * Incremented by BannerAdListener on each failed load and compared with "banner_failed_count".
     */
    public int failCount;
    public final MaxAdView adView;

    public BannerAdController(Context context) {
        final Lazy adUnitId$delegate = LazyKt.lazy(new LazyServiceFactory(16));
        // The unit id comes from LazyServiceFactory kind 16.
        this.adView = new MaxAdView((String) adUnitId$delegate.getValue(), context);

        // Starting height from ReaderActionFunction kind 6; onAdLoaded replaces it with the ad's
        // real height.
        final Lazy heightPx$delegate = LazyKt.lazy(
                new ReaderActionFunction(context, 6)
        );

        this.adView.setLayoutParams(
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        ((Number) heightPx$delegate.getValue()).intValue()
                )
        );

        this.adView.setExtraParameter("adaptive_banner", "true");

        // Screen width in dp, falling back to 360 when unknown.
        Ref.IntRef widthHolder = new Ref.IntRef();
        // Pixels divided by density, truncated; e.g. 1080 px at density 2.75 is 392.7, giving 392
        // dp.
        int screenWidthDp = (int) (
                Resources.getSystem().getDisplayMetrics().widthPixels
                        / Resources.getSystem().getDisplayMetrics().density
        );

        widthHolder.element = screenWidthDp;

        if (screenWidthDp <= 0) {
            widthHolder.element = 360;
        }

        this.adView.setLocalExtraParameter("adaptive_banner_width", widthHolder.element);

        this.adView.getAdFormat()
                .getAdaptiveSize(widthHolder.element, context)
                .getHeight();

        // The listener shares the width holder so it can log the requested width beside the loaded
        // ad's width.
        this.adView.setListener(
                new BannerAdListener(widthHolder, this)
        );

        this.adView.loadAd();

        AppLog.debug(
                "MaxBannerCore",
                "loadAd " + this.adView
        );
    }

    /** The view waiting for the ad is forgotten when its screen is destroyed (BannerShowObserver kind 1). */
    @Override
    public void clearPendingView(View view) {
        // Compared by identity, so a different view attached later stays pending.
        if (this.bannerView == view) {
            this.bannerView = null;
        }
    }

    @Override
    public void attachTo(BannerAdView bannerAdView) {
        if (!AdConfig.isEnabled()) {
            return;
        }

        Context ctx = bannerAdView.getContext();

        androidx.lifecycle.Lifecycle lifecycle = h1_2.w(ctx);

        if (lifecycle != null) {
            // A new observer is added on each call that obtains a non-null lifecycle.
            lifecycle.addObserver(new BannerLifecycleObserver(this));
        }

        if (this.loaded) {

            if (!AdConfig.isEnabled()) {
                return;
            }

            // The revenue listener (RevenueListener kind 13) is set just before the view becomes
            // visible.
            this.adView.setRevenueListener(new RevenueListener(13));

            bannerAdView.setVisibility(View.VISIBLE);
            // Existing children are removed so the container holds only this ad view.
            bannerAdView.removeAllViews();
            bannerAdView.addView(this.adView);

            this.adView.startAutoRefresh();

            AppLog.debug(
                    "MaxBannerCore",
                    "showAd show ad " + this.hashCode()
            );

        } else {

            // Not loaded yet: remember the view and show once the ad arrives.
            this.bannerView = bannerAdView;

            AppLog.debug(
                    "MaxBannerCore",
                    "loadAd show ad " + this.hashCode()
            );

            Context context = bannerAdView.getContext();

            androidx.lifecycle.Lifecycle lifecycle2 = h1_2.w(context);

            if (lifecycle2 != null) {
                // Registered only in the waiting path, so the pending view is dropped when its
                // screen ends.
                lifecycle2.addObserver(
                        new BannerShowObserver(
                                bannerAdView,
                                1,
                                this
                        )
                );
            }
        }
    }
}
