/*
 * A small native ad container that starts hidden, reads style and colour variants from config, and
 * shows its ad through the SmallNativeCore that core.getValue returns. At construction it hands
 * SmallNativeJob and SmallNativeRefreshJob to the lifecycle scope. It registers an
 * AdLifecycleObserver on the context's lifecycle when there is one. It calls refresh when ads are
 * enabled and styled attribute 0 allows it. refresh does nothing for style 0, or while the
 * container is visible and the core's next-refresh time has not passed; otherwise it resets the
 * core and loads again if ads are enabled.
 */
package com.test.hftq.ad.view;

import Ba.l_2;

import app.printing.LazyViewProvider;

import app.resources.StyleIds;

import Ya.z_2;

import app.splash2.AdConfig;

import app.ads.AdLifecycleObserver;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScope;

import adcontainers.SmallNativeCore;
import adcontainers.SmallNativeJob;
import adcontainers.SmallNativeRefreshJob;

import com.google.android.gms.internal.measurement.h1_2;

import config.ConfigLookup;

import app.util2.b_2;

public final class SmallNativeAdContainer extends FrameLayout {
    public final l_2 core;
    public long color;
    public long style;

    public SmallNativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.core = b_2.q(new LazyViewProvider(this, 10));
        // Must be set before the constructor's refresh call below, because refresh returns at once
        // when style is 0.
        this.style = ConfigLookup.getLong("main_small_native_style");
        this.color = ConfigLookup.getLong("small_native_color");
        setVisibility(8);
        // Unlike the medium container, this job is handed over before the attributes are read and
        // before the first refresh.
        LifecycleCoroutineScope scope = h1_2.x(context);
        if (scope != null) {
            z_2.q(scope, null, 0, new SmallNativeJob(this, null), 3);
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleIds.ids, 0, 0);
        AdConfig adConfig = AdConfig.INSTANCE;
        // Attribute index 0 defaults to true, so a missing attribute still triggers a refresh when
        // ads are enabled.
        if (AdConfig.isEnabled() && obtainStyledAttributes.getBoolean(0, true)) {
            refresh();
        }
        obtainStyledAttributes.recycle();
        LifecycleCoroutineScope refreshScope = h1_2.x(context);
        if (refreshScope != null) {
            z_2.q(refreshScope, null, 0, new SmallNativeRefreshJob(this, null), 3);
        }
        androidx.lifecycle.Lifecycle lifecycle = h1_2.w(context);
        // The observer is added only when h1_2.w gives a lifecycle for this context.
        if (lifecycle != null) {
            lifecycle.addObserver(new AdLifecycleObserver(this, 5));
        }
        // Background colour resource picked by the configured colour variant
        int colorRes = 2131099762;
        long colorValue = this.color;
        // Variants 1, 2 and 3 each pick their own resource, and any other value, such as 0 or 4,
        // keeps the default; setColor later does not repaint.
        if (colorValue == 1) {
            colorRes = 2131099760;
        } else if (colorValue == 2) {
            colorRes = 2131100538;
        } else if (colorValue == 3) {
            colorRes = 2131100481;
        }
        setBackgroundColor(i1.b_2.a(context, colorRes));
    }

    // Bit 2 of the mask drops the attribute set
    public SmallNativeAdContainer(Context context, AttributeSet attrs, int mask) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * Gives code outside the class the private core; getCoreOf below returns the same thing.
     */
    public static final SmallNativeCore access$getCore(SmallNativeAdContainer smallNativeAdContainer) {
        return smallNativeAdContainer.getSmallNativeCore();
    }

    /** access$getCore under the name AdLifecycleObserver calls. */
    public static SmallNativeCore getCoreOf(SmallNativeAdContainer smallNativeAdContainer) {
        return smallNativeAdContainer.getSmallNativeCore();
    }

    private final SmallNativeCore getSmallNativeCore() {
        return (SmallNativeCore) this.core.getValue();
    }

    public final void refresh() {
        // Style 0 disables refreshing completely, including the constructor's first call, so no
        // reset or load happens.
        if (this.style == 0) {
            return;
        }
        // Keep the current ad while it is still fresh and shown
        if (SystemClock.elapsedRealtime() < getSmallNativeCore().getNextRefreshTime() && getVisibility() == 0) {
            return;
        }
        // reset runs before the isEnabled check, so it still runs when ads are disabled and no
        // load follows it.
        getSmallNativeCore().reset();
        AdConfig adConfig = AdConfig.INSTANCE;
        if (AdConfig.isEnabled()) {
            getSmallNativeCore().load();
        }
    }

    public final long getColor() {
        return this.color;
    }

    public final long getStyle() {
        return this.style;
    }

    public final void setColor(long color) {
        this.color = color;
    }

    public final void setStyle(long style) {
        // Setting 0 makes every later refresh call return straight away.
        this.style = style;
    }
}
