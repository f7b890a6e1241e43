// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library.
package com.applovin.mediation;

import com.applovin.sdk.AppLovinSdkUtils;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    /** A placeholder earns nothing: 0. */
    double getRevenue();

    /** The ad's size in dp (banners). */
    AppLovinSdkUtils.Size getSize();
}
