/*
 * Puts MAX medium native ads into containers through two shared queues: ready ads wait in
 * readyAds, and containers without an ad wait in waitingPresenters. load() takes a ready ad, or
 * queues its container and calls loadAd(). The listener of loadAd() gives each new ad to the first
 * waiting container and chains another load while others still wait. show() renders each pair with
 * its own loader and destroys the ad it replaces.
 */
package ads;

import adcontainers.MediumNativeCore;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import app.ads.AdLifecycleObserver;
import app.docs.AppLog;
import app.printing.LazyViewProvider;
import app.reader.thumbnail.LazyServiceFactory;
import app.splash2.AdConfig;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.internal.measurement.h1_2;
import com.test.hftq.ad.view.MediumNativeAdContainer;
import com.test.hftq.application.RBApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

/**
 * The AppLovin MAX side of a medium native container (LazyViewProvider kind 9 makes it when MAX is
 * the network; the AdMob side is app.ads.NativeAdHolder): it shows a loaded MAX native ad
 * (NativeAdPools.readyAds, each a pair of its loader and the ad) through a MaxNativeAdView
 * (LazyViewProvider kind 7), or waits in NativeAdPools.waitingPresenters while one loads.
 */
public final class MaxMediumNativeHelper implements MediumNativeCore {
    /** The medium native ad unit (LazyServiceFactory kind 19). */
    public static final Lazy adUnitId = LazyKt.lazy(new LazyServiceFactory(19));
    /** A medium native load is running. */
    public static boolean loading;

    public final MediumNativeAdContainer container;
    /**
     * Made once per helper and reused, so every later show renders into this same view.
     */
    public final Lazy adView = LazyKt.lazy(new LazyViewProvider(this, 7));
    /** The shown ad with its loader (null: none). */
    public Pair shown;
    private final Lifecycle lifecycle;

    public MaxMediumNativeHelper(MediumNativeAdContainer container) {
        this.container = container;
        // With no context the lifecycle stays null, and load() adds no observer.
        this.lifecycle = container.getContext() != null ? h1_2.w(container.getContext()) : null;
    }

    /** Shows a loaded ad at once, or waits first in line while one loads. */
    @Override
    public void load() {
        if (!AdConfig.isAdEnabled()) {
            return;
        }
        // Ready ads are taken from the front, oldest first.
        Pair next = NativeAdPools.readyAds.isEmpty() ? null : (Pair) NativeAdPools.readyAds.remove(0);
        if (next != null) {
            show(next);
            return;
        }
        // Removed and then put first, so repeated calls keep one entry and the latest caller gets
        // the next loaded ad.
        NativeAdPools.waitingPresenters.remove(this);
        NativeAdPools.waitingPresenters.add(0, this);
        if (lifecycle != null) {
            lifecycle.addObserver(new AdLifecycleObserver(this, 3));
        }
        loadAd();
    }

    /** Starts one medium native load (none while one runs); the ad goes to the first waiting container, or to readyAds. */
    public static void loadAd() {
        Context context = RBApplication.instance;
        if (loading || context == null || !AdConfig.isAdEnabled()) {
            return;
        }
        // Set before the loader starts and cleared in both callbacks, so at most one medium load
        // runs at a time.
        loading = true;
        // Each load gets its own loader, which stays paired with the ad because that loader must
        // later render and destroy it.
        MaxNativeAdLoader loader = new MaxNativeAdLoader((String) adUnitId.getValue(), context);
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                AppLog.debug("MaxMediumNativeHelper", "onNativeAdLoaded");
                loading = false;
                Pair entry = new Pair(loader, ad);
                if (!NativeAdPools.waitingPresenters.isEmpty()) {
                    ((MaxMediumNativeHelper) NativeAdPools.waitingPresenters.remove(0)).show(entry);
                    // Chains one more load only while containers still wait; with no waiting
                    // container, the loaded ad goes to readyAds instead.
                    if (!NativeAdPools.waitingPresenters.isEmpty()) {
                        MaxMediumNativeHelper.loadAd();
                    }
                } else {
                    NativeAdPools.readyAds.add(entry);
                }
            }

            @Override
            public void onNativeAdLoadFailed(String failedAdUnitId, MaxError error) {
                AppLog.error("MaxMediumNativeHelper", "onNativeAdLoadFailed: " + failedAdUnitId + ", " + error);
                // No retry follows a failure; waiting containers stay queued until a later load()
                // or loadAd() call.
                loading = false;
            }
        });
        loader.loadAd();
    }

    /** Renders this ad (a pair of its MaxNativeAdLoader and MaxAd) into the container, in place of what it held. */
    public void show(Pair entry) {
        if (!AdConfig.isAdEnabled()) {
            // With ads switched off, the ad goes back to the front of readyAds and the container
            // is left as it was.
            NativeAdPools.readyAds.add(0, entry);
            return;
        }
        Pair previous = shown;
        // The replaced ad is destroyed by the loader that loaded it.
        if (previous != null) {
            ((MaxNativeAdLoader) previous.getFirst()).destroy((MaxAd) previous.getSecond());
        }
        shown = entry;
        MaxNativeAdView view = (MaxNativeAdView) adView.getValue();
        ((MaxNativeAdLoader) entry.getFirst()).render(view, (MaxAd) entry.getSecond());
        container.removeAllViews();
        // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        container.addView(view, new FrameLayout.LayoutParams(-1, -2));
        container.setVisibility(View.VISIBLE);
    }
}
