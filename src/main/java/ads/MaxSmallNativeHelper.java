/*
 * Shows MAX small native ads in one container, sharing the cache and waiting list in AdState with
 * MaxSmallNativeAdListener. load() takes a cached ad or queues this helper, and then always queues
 * a load task. show() destroys the previous ad, renders the new one into a reused view and sets
 * nextRefreshTime. That time decides whether a refresh may replace the ad.
 */
package ads;

import adcontainers.SmallNativeCore;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import app.ads.AdLifecycleObserver;
import app.ads.AdLoadTask;
import app.printing.LazyViewProvider;
import app.splash2.AdConfig;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.internal.measurement.h1_2;
import com.test.hftq.ad.view.SmallNativeAdContainer;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

/**
 * The AppLovin MAX side of a small native container (LazyViewProvider kind 10 makes it when MAX is
 * the network; the AdMob side is app.ads.SmallNativeAdHolder): it shows a loaded MAX native ad
 * (AdState.loadedAds, each a pair of its loader and the ad) through a MaxNativeAdView (LazyViewProvider
 * kind 8), or waits in AdState.pendingTasks while one loads (AdLoadTask's default kind, whose listener
 * MaxSmallNativeAdListener hands the ad over). A shown ad is kept at least three seconds.
 */
public final class MaxSmallNativeHelper implements SmallNativeCore {
    public final SmallNativeAdContainer container;
    /**
     * Created once and reused; show() adds it to the container only while the container is empty.
     */
    public final Lazy adView = LazyKt.lazy(new LazyViewProvider(this, 8));
    /** The shown ad with its loader (null: none). */
    public Pair shown;
    public long nextRefreshTime;
    private final Lifecycle lifecycle;

    public MaxSmallNativeHelper(SmallNativeAdContainer container) {
        this.container = container;
        this.lifecycle = container.getContext() != null ? h1_2.w(container.getContext()) : null;
    }

    @Override
    public long getNextRefreshTime() {
        return nextRefreshTime;
    }

    /** As the AdMob holder's expire(): the shown ad is kept until a new one is shown. */
    @Override
    public void reset() {
        // elapsedRealtime never reaches Long.MAX_VALUE, so this refresh time is never passed until
        // show() sets a new one.
        nextRefreshTime = Long.MAX_VALUE;
    }

    /** Shows a loaded ad at once, or waits first in line for the next one; a load is started either way. */
    @Override
    public void load() {
        // With style 0, nothing loads or shows for this container.
        if (!AdConfig.adsEnabled() || container.getStyle() == 0) {
            return;
        }
        Pair next = AdState.loadedAds.isEmpty() ? null : (Pair) AdState.loadedAds.remove(0);
        if (next != null) {
            show(next);
        } else {
            AdState.pendingTasks.remove(this);
            AdState.pendingTasks.add(0, this);
            if (lifecycle != null) {
                lifecycle.addObserver(new AdLifecycleObserver(this, 4));
            }
        }
        // Failures are reset on each call, so an earlier run of failures does not stop this load.
        AdState.startCount = 0;
        Looper.myQueue().addIdleHandler(new AdLoadTask(8));
    }

    /** Renders this ad (a pair of its MaxNativeAdLoader and MaxAd) into the container; the ad shown before is destroyed. */
    public void show(Pair entry) {
        if (!AdConfig.adsEnabled() || container.getStyle() == 0) {
            // With ads off or style 0, the ad goes back to the front of the cache instead of being
            // shown.
            AdState.loadedAds.add(0, entry);
            return;
        }
        destroy();
        shown = entry;
        // The ad is kept at least 3 s: shown at elapsedRealtime 100000, it may be replaced from
        // 103000 on.
        nextRefreshTime = SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(3);
        MaxNativeAdView view = (MaxNativeAdView) adView.getValue();
        ((MaxNativeAdLoader) entry.getFirst()).render(view, (MaxAd) entry.getSecond());
        if (container.getChildCount() == 0) {
            container.addView(view);
        }
        container.setVisibility(View.VISIBLE);
    }

    /** Destroys the shown ad. */
    @Override
    public void destroy() {
        // The field is cleared before the ad is destroyed, so a second call does nothing.
        Pair entry = shown;
        shown = null;
        if (entry != null) {
            ((MaxNativeAdLoader) entry.getFirst()).destroy((MaxAd) entry.getSecond());
        }
    }
}
