// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library: banner sizes in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int height;

    /**
     * Drops the width, unlike AdMob's AdSize, which returns it from getWidth.
     */
    public AdSize(int width, int height) {
        this.height = height;
    }

    /**
     * An anchored adaptive banner as wide as asked: 50 dp high on phones, 90 dp from a 728 dp width
     * (the heights of AdMob's standard and leaderboard banners).
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, width >= 728 ? 90 : 50);
    }

    public int getHeight() {
        return height;
    }
}
