// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library: a banner view. loadAd()
// shows a solid view with the word "Ad" and calls onAdLoaded on the main looper (no network), with
// the adaptive size when the "adaptive_banner" extra is "true" (width from the local extra
// "adaptive_banner_width", else the screen's), else 320x50. Auto-refresh has nothing to refresh.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.impl.sdk.StandInAds;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.internal.PlaceholderScreen;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean autoRefresh = true;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        StandInAds.track(context);
    }

    public MaxAdFormat getAdFormat() {
        return MaxAdFormat.BANNER;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtraParameters.put(key, value);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        // Nothing is requested and onAdLoadFailed is never called here, unlike MAX, whose banner
        // loads go over the network and can fail.
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            AppLovinSdkUtils.Size size = size();
            removeAllViews();
            addView(PlaceholderScreen.solidAdView(getContext()),
                    new LayoutParams(LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(getContext(), size.getHeight())));
            MaxAd ad = StandInAds.ad(MaxAdFormat.BANNER, adUnitId, size);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    private AppLovinSdkUtils.Size size() {
        if (!"true".equals(extraParameters.get("adaptive_banner"))) {
            return new AppLovinSdkUtils.Size(320, 50);
        }
        Object width = localExtraParameters.get("adaptive_banner_width");
        if (width instanceof Integer) {
            return MaxAdFormat.BANNER.getAdaptiveSize((Integer) width, getContext());
        }
        return MaxAdFormat.BANNER.getAdaptiveSize(getContext());
    }

    /**
     * In this stub this only sets a flag and nothing ever reloads the banner, whereas MAX
     * refreshes banners on a timer while auto-refresh is on.
     */
    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
