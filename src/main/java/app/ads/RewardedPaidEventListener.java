/*
 * One listener is made for each shown rewarded ad and keeps that ad and its unit id. On each paid
 * event it reads the ad's response id at that moment, then passes the AdValue, that id, the unit
 * id and the format label to AdRevenueTracker.trackAdRevenue.
 */
package app.ads;

import android.content.SharedPreferences;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The paid-event listener that RewardedShowRoutine sets on the AdMob rewarded ad it shows (the
 * first commit holds it as kind 21 of the R8-merged app.util.TypedHolder, which stays out of the
 * build): each paid impression goes to AdRevenueTracker as "REWARDED" revenue of the ad unit.
 */
public final class RewardedPaidEventListener implements OnPaidEventListener {
    public final RewardedAd ad;
    /** The rewarded ad unit id (R.string.rewarded_ad_id). */
    public final String adUnitId;

    public RewardedPaidEventListener(RewardedAd ad, String adUnitId) {
        this.ad = ad;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onPaidEvent(AdValue item) {
        // Reading the preferences makes sure the tracker class is initialized.
        SharedPreferences prefs = AdRevenueTracker.prefs;
        // The id is read when the event arrives rather than at construction, so it comes from the
        // response that produced the payment.
        String responseId = ad.getResponseInfo().getResponseId();
        // A missing response id is sent as an empty string, never as null.
        AdRevenueTracker.trackAdRevenue(item, responseId == null ? "" : responseId, adUnitId, "REWARDED");
    }
}
