// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library.
package com.applovin.mediation;

import android.content.Context;
import android.content.res.Configuration;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    /**
     * This stub defines only five formats; MAX's MaxAdFormat also has others, such as MREC and
     * LEADER.
     */
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", "Banner");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER", "Interstitial");
    public static final MaxAdFormat APP_OPEN = new MaxAdFormat("APPOPEN", "App Open");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED", "Rewarded");
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE", "Native");

    private final String label;
    private final String displayName;

    private MaxAdFormat(String label, String displayName) {
        this.label = label;
        this.displayName = displayName;
    }

    public String getLabel() {
        return label;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The adaptive banner size for the screen's width in dp. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return getAdaptiveSize(configuration.screenWidthDp, context);
    }

    /** An adaptive banner as wide as asked: 50 dp high, 90 dp from a 728 dp width. */
    public AppLovinSdkUtils.Size getAdaptiveSize(int widthDp, Context context) {
        return new AppLovinSdkUtils.Size(widthDp, widthDp >= 728 ? 90 : 50);
    }

    @Override
    public String toString() {
        return "MaxAdFormat{label='" + label + "'}";
    }
}
