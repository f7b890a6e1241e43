/*
 * A medium native ad container that starts hidden and reads a colour variant from config. It loads
 * its ad through the MediumNativeCore that core.getValue returns. At construction it reads styled
 * attribute 0 to decide whether to load immediately. It hands a MediumNativeJob to the lifecycle
 * scope when one exists, and sets a background colour once from the colour variant.
 */
package com.test.hftq.ad.view;

import Ba.l_2;

import app.printing.LazyViewProvider;

import app.resources.StyleIds;

import Ya.z_2;

import app.splash2.AdConfig;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScope;

import adcontainers.MediumNativeCore;
import adcontainers.MediumNativeJob;

import com.google.android.gms.internal.measurement.h1_2;

import config.ConfigLookup;

import app.util2.b_2;

public final class MediumNativeAdContainer extends FrameLayout {
    public final l_2 core;
    public long color;

    public MediumNativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.core = b_2.q(new LazyViewProvider(this, 9));
        // Read before the background is chosen; setColor later only updates the field and does not
        // repaint the background.
        this.color = ConfigLookup.getLong("medium_native_color");

        setVisibility(8);
        // Attribute index 0 defaults to true, so a view without the attribute still loads when ads
        // are enabled; the array is recycled only after that decision.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleIds.ids, 0, 0);
        AdConfig adConfig = AdConfig.INSTANCE;
        if (AdConfig.isEnabled() && obtainStyledAttributes.getBoolean(0, true)) {
            loadAd();
        }
        obtainStyledAttributes.recycle();
        LifecycleCoroutineScope scope = h1_2.x(context);
        if (scope != null) {
            z_2.q(scope, null, 0, new MediumNativeJob(this, null), 3);
        }
        // Background colour resource picked by the configured colour variant
        int colorRes = 2131099762;
        long colorValue = this.color;
        // Variants 1, 2 and 3 each pick their own resource, and any other value, such as 0 or 4,
        // keeps the default.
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
    public MediumNativeAdContainer(Context context, AttributeSet attrs, int mask) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    private final MediumNativeCore getMediumNativeCore() {
        return (MediumNativeCore) this.core.getValue();
    }

    public final void loadAd() {
        // This is also the constructor's path, taken when ads are enabled and attribute 0 allows
        // it.
        getMediumNativeCore().load();
    }

    public final long getColor() {
        return this.color;
    }

    public final void setColor(long color) {
        this.color = color;
    }
}
