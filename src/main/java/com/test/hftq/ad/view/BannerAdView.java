/*
 * A banner ad host view that starts hidden and hands two jobs to the lifecycle scope obtained for
 * its context. It then attaches itself to a banner controller. loadAd picks the controller source
 * from the configured network. For MAX it uses what t_2.d0 returns for AdRegistry.entries, or a
 * new BannerAdController when that is null. For any other network it does the same with
 * AdCacheHolder.cache and BannerAdCore. setLayoutParams forces the height to wrap content whatever
 * the caller passes.
 */
package com.test.hftq.ad.view;

import Ca.t_2;

import Ya.z_2;

import app.splash2.AdConfig;
import app.splash2.AdNetwork;
import app.splash2.BannerController;

import app.ads.AdCacheHolder;
import app.ads.BannerAdCore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScope;

import ads.AdRegistry;
import ads.BannerAdController;

import adcontainers.BannerAdFlowJob;
import adcontainers.BannerAdStateJob;

import com.google.android.gms.internal.measurement.h1_2;

import java.util.ArrayList;

public final class BannerAdView extends FrameLayout {
    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 8 is View.GONE, so the view takes no layout space when it is constructed.
        setVisibility(8);
        // Each job is handed over only when h1_2.x gives a non-null scope for this context;
        // otherwise that job is skipped without error.
        LifecycleCoroutineScope flowScope = h1_2.x(context);
        if (flowScope != null) {
            z_2.q(flowScope, null, 0, new BannerAdFlowJob(this, null), 3);
        }
        LifecycleCoroutineScope stateScope = h1_2.x(context);
        if (stateScope != null) {
            z_2.q(stateScope, null, 0, new BannerAdStateJob(this, null), 3);
        }
        // Runs after both jobs are handed over, so an ad is requested at construction time.
        loadAd();
    }

    // Bit 2 of the mask drops the attribute set
    public BannerAdView(Context context, AttributeSet attrs, int mask) {
        // For example, a mask of 2 or 3 passes null attributes, while 0 or 1 keeps the caller's
        // set.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public final void loadAd() {
        AdConfig adConfig = AdConfig.INSTANCE;
        // When ads are disabled it returns with nothing attached; isEnabled is checked again
        // inside each branch, and a false result there also leaves the controller null.
        if (!AdConfig.isEnabled()) {
            return;
        }
        AdNetwork network = AdConfig.getNetwork();
        AdNetwork adNetwork = AdNetwork.MAX;
        BannerController bannerController = null;
        if (network == adNetwork) {
            ArrayList arrayList = AdRegistry.entries;
            Context context = getContext();
            if (AdConfig.isEnabled()) {
                // A null result leads to a new controller built with this view's context; both
                // concrete types are stored in the one BannerController variable.
                bannerController = (BannerAdController) t_2.d0(AdRegistry.entries);
                if (bannerController == null) {
                    bannerController = new BannerAdController(context);
                }
            }
        } else {
            ArrayList arrayList2 = AdCacheHolder.cache;
            Context context2 = getContext();
            if (AdConfig.isEnabled()) {
                bannerController = (BannerAdCore) t_2.d0(AdCacheHolder.cache);
                if (bannerController == null) {
                    bannerController = new BannerAdCore(context2);
                }
            }
        }
        if (bannerController != null) {
            bannerController.attachTo(this);
        }
    }

    @Override // android.view.View
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (params != null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so a caller's MATCH_PARENT or fixed 100
            // px height is replaced before the params are applied; null params pass through
            // unchanged.
            params.height = -2;
        }
        super.setLayoutParams(params);
    }
}
