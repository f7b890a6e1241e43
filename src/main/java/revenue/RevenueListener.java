/*
 * Forwards every paid MAX ad impression to the revenue tracker; one instance is made per ad
 * placement.
 */
package revenue;

import ads.AdRevenueTracker;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * The revenue listener of the MAX full-screen and banner ads (kinds 11 and 12 the app-open ad,
 * 13 the banner, 14 the splash interstitial): each paid impression goes to AdRevenueTracker,
 * which logs it and adds it to the running total.
 */
public final class RevenueListener implements MaxAdRevenueListener {
    public final int kind;

    public RevenueListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // The ad goes on as received, whatever kind this instance holds.
        AdRevenueTracker.recordRevenue(ad);
    }
}
