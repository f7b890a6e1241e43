/*
 * Binds AdMob small native ads into a SmallNativeAdContainer and serves as an ExpiringAdSlot for
 * SmallNativeAdHelper. requestFill either takes a cached ad at once through fillHolder, or queues
 * this holder at the front of pendingAds and asks for a load. fill swaps in the new ad, destroying
 * the previous one, and writes headline, body, call to action and icon into lazily created views.
 * The holder owns currentAd, and destroy releases it together with the ad view.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.measurement.h1_2;
import com.test.hftq.ad.view.SmallNativeAdContainer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.Lifecycle;
import Ba.l_2;
import app.splash2.AdConfig;
import app.slots.ExpiringAdSlot;
import app.util2.AppUtils;

public final class SmallNativeAdHolder implements ExpiringAdSlot {
    /**
     * Each view is built by AdViewFactory on its first getValue, with the number choosing which
     * view; nothing is created until fill or destroy needs it.
     */
    public final l_2 adView = AppUtils.createLazy(new AdViewFactory(this, 0));
    public final l_2 bodyView = AppUtils.createLazy(new AdViewFactory(this, 2));
    public final l_2 callToActionView = AppUtils.createLazy(new AdViewFactory(this, 3));
    /**
     * The ad currently bound to the view; this holder destroys it when a new ad replaces it and in
     * destroy.
     */
    public NativeAd currentAd;
    /**
     * Zero until the first fill. fill sets it three seconds ahead, and expire pushes it to
     * Long.MAX_VALUE.
     */
    public long expiryTime;
    public final l_2 headlineView = AppUtils.createLazy(new AdViewFactory(this, 1));
    public final l_2 iconView = AppUtils.createLazy(new AdViewFactory(this, 4));
    /**
     * Null when the container has no context, in which case requestFill adds no lifecycle
     * observer.
     */
    public final Lifecycle lifecycleOwner;
    public final SmallNativeAdContainer container;

    public SmallNativeAdHolder(SmallNativeAdContainer smallNativeAdContainer) {
        Oa.i_2.e(smallNativeAdContainer, "smallNativeAdContainer");
        this.container = smallNativeAdContainer;
        Context context = this.container.getContext();
        this.lifecycleOwner = context != null ? h1_2.w(context) : null;
    }

    public final NativeAdView getNativeAdView() {
        return (NativeAdView) this.adView.getValue();
    }

    @Override
    public final void destroy() {
        NativeAd nativeAdLoader = this.currentAd;
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
        // Calling getNativeAdView here creates the view if fill never ran.
        NativeAdView adViewDelegate = getNativeAdView();
        if (adViewDelegate != null) {
            try {
                adViewDelegate.destroy();
            } catch (RuntimeException e) {
                Ka_2.q("Unable to destroy native ad view", e);
            }
        }
    }

    @Override
    public final void expire() {
        this.expiryTime = Long.MAX_VALUE;
    }

    @Override
    public final void fill(Object obj) {
        NativeAd nativeAdLoader = (NativeAd) obj;
        SmallNativeAdContainer container = this.container;
        // A style of 0, ads switched off, or a null ad each make fill do nothing, so a null from
        // fillHolder leaves the view as it was.
        if (((long) this.container.getStyle()) != 0) {
            AdConfig adConfig = AdConfig.INSTANCE;
            if (AdConfig.adsEnabled()) {
                if (nativeAdLoader != null) {
                    // Keep the freshly shown ad for at least three seconds
                    this.expiryTime = SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(3);
                    // The previous ad is destroyed before the new one replaces it, so the holder
                    // keeps only one ad at a time.
                    NativeAd nativeAdLoader2 = this.currentAd;
                    if (nativeAdLoader2 != null) {
                        nativeAdLoader2.destroy();
                    }
                    this.currentAd = nativeAdLoader;
                    // The ad view is added on the first fill only; later fills reuse the same
                    // view.
                    if (container.getChildCount() == 0) {
                        container.addView(getNativeAdView());
                    }
                    // 0 is View.VISIBLE.
                    container.setVisibility(0);
                    Object value = this.headlineView.getValue();
                    Oa.i_2.d(value, "getValue(...)");
                    ((TextView) value).setText(nativeAdLoader.getHeadline());
                    // A missing body sets its view INVISIBLE (4), which keeps its layout space.
                    if (nativeAdLoader.getBody() == null) {
                        Object value2 = this.bodyView.getValue();
                        Oa.i_2.d(value2, "getValue(...)");
                        ((TextView) value2).setVisibility(4);
                    } else {
                        Object value3 = this.bodyView.getValue();
                        Oa.i_2.d(value3, "getValue(...)");
                        ((TextView) value3).setVisibility(0);
                        Object value4 = this.bodyView.getValue();
                        Oa.i_2.d(value4, "getValue(...)");
                        ((TextView) value4).setText(nativeAdLoader.getBody());
                    }
                    // A missing call to action hides the button with INVISIBLE (4) as well,
                    // keeping its space.
                    if (nativeAdLoader.getCallToAction() == null) {
                        Object value5 = this.callToActionView.getValue();
                        Oa.i_2.d(value5, "getValue(...)");
                        ((Button) value5).setVisibility(4);
                    } else {
                        Object value6 = this.callToActionView.getValue();
                        Oa.i_2.d(value6, "getValue(...)");
                        ((Button) value6).setVisibility(0);
                        Object value7 = this.callToActionView.getValue();
                        Oa.i_2.d(value7, "getValue(...)");
                        ((Button) value7).setText(nativeAdLoader.getCallToAction());
                    }
                    // A missing icon uses GONE (8), so unlike the body and the button the icon
                    // gives up its space.
                    if (nativeAdLoader.getIcon() == null) {
                        Object value8 = this.iconView.getValue();
                        Oa.i_2.d(value8, "getValue(...)");
                        ((ImageView) value8).setVisibility(8);
                    } else {
                        Object value9 = this.iconView.getValue();
                        Oa.i_2.d(value9, "getValue(...)");
                        ((ImageView) value9).setImageDrawable(nativeAdLoader.getIcon().getDrawable());
                        Object value10 = this.iconView.getValue();
                        Oa.i_2.d(value10, "getValue(...)");
                        ((ImageView) value10).setVisibility(0);
                    }
                    // setNativeAd registers the ad with the view; the layout and redraw requests
                    // make the new content appear.
                    getNativeAdView().setNativeAd(nativeAdLoader);
                    getNativeAdView().requestLayout();
                    getNativeAdView().invalidate();
                    // A RuntimeException while attaching the unconfirmed-click listener is only
                    // logged.
                    UnconfirmedClickLogger multiTypeHolder = new UnconfirmedClickLogger(this, 6);
                    try {
                        nativeAdLoader.setUnconfirmedClickListener(multiTypeHolder);
                    } catch (RuntimeException e) {
                        Ka_2.q("Failed to setUnconfirmedClickListener", e);
                    }
                }
            }
        }
    }

    @Override
    public final long getExpiryTime() {
        return this.expiryTime;
    }

    @Override
    public final void requestFill() {
        // If ads are already cached, the holder is filled right away and is not queued.
        if (!SmallNativeAdHelper.cachedAds.isEmpty()) {
            SmallNativeAdHelper.fillHolder(this);
            return;
        }
        ArrayList<Object> arrayList = SmallNativeAdHelper.pendingAds;
        // Removing first and then inserting at 0 keeps one entry per holder and puts the latest
        // requester first, so NativeAdLoadedListener serves it next.
        arrayList.remove(this);
        arrayList.add(0, this);
        Lifecycle lifecycle = this.lifecycleOwner;
        if (lifecycle != null) {
            // An AdLifecycleObserver for this holder is attached to the lifecycle taken from the
            // container's context.
            lifecycle.addObserver(new AdLifecycleObserver(this, 1));
        }
        // Resetting failedCount reopens retries that SmallNativeLoadCallback may have stopped
        // after native_small_failed_count failures.
        SmallNativeAdHelper.failedCount = 0;
        SmallNativeAdHelper.scheduleLoad();
    }
}
