// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library. A placeholder earns
// nothing, so the stand-in keeps the listener and never calls it.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
