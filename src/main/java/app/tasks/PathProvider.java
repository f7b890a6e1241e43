/*
 * Serves two listener roles in one class, chosen by constructor. One is AdMob's paid-event
 * listener, which sends each paid impression to AdRevenueTracker. The other is the completion
 * listener of the review request, which opens the review flow. ad holds the ad or the
 * ReviewManager, and kind decides how it is cast.
 */
package app.tasks;

import app.ads.AdRevenueTracker;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The paid-event listener of an AdMob ad (kind 4 the app-open ad, kind 5 the interstitial shown as
 * open ad, kind 6 a native ad): each paid impression goes to AdRevenueTracker with the ad's
 * response id ("" when there is none), its ad unit and format.
 */
public final class PathProvider implements OnPaidEventListener, com.google.android.gms.tasks.OnCompleteListener {
    public final Object ad;
    public final int kind;
    public final String adUnitId;

    public PathProvider(Object ad, int kind, String adUnitId) {
        this.ad = ad;
        this.kind = kind;
        this.adUnitId = adUnitId;
        // host is final, so the ad constructor must still give it a value.
        this.host = null;
    }

    /** The screen the listener acts for (kinds 3 and 18, the review flow's completion). */
    public final Object host;

    /**
     * The completion listener of Play's review request (kind 18 ListActivity, kind 3
     * ToolsSuccessActivity; ad is the ReviewManager, host the activity): when the request succeeds,
     * the review flow is launched over the activity; a failed request shows nothing.
     */
    public PathProvider(Object ad, int kind, Object host) {
        this.ad = ad;
        this.kind = kind;
        // No ad unit here, since this role never reports revenue.
        this.adUnitId = null;
        this.host = host;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        // On success the result is the ReviewInfo that launchReviewFlow needs; the Task that call
        // returns is not observed.
        if (task.isSuccessful()) {
            ((com.google.android.play.core.review.ReviewManager) this.ad).launchReviewFlow(
                    (android.app.Activity) this.host, (com.google.android.play.core.review.ReviewInfo) task.getResult());
        }
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        ResponseInfo responseInfo;
        String format;
        // Any kind other than 4 or 5 is cast as a native ad, so only kinds 4, 5 and 6 may be
        // registered for paid events.
        if (this.kind == 4) {
            responseInfo = ((AppOpenAd) this.ad).getResponseInfo();
            format = "APP_OPEN";
        } else if (this.kind == 5) {
            responseInfo = ((InterstitialAd) this.ad).getResponseInfo();
            format = "INTERSTITIAL";
        } else {
            responseInfo = ((NativeAd) this.ad).getResponseInfo();
            format = "NATIVE";
        }
        // A missing ResponseInfo or response id becomes "" rather than null.
        String responseId = responseInfo != null ? responseInfo.getResponseId() : null;
        AdRevenueTracker.trackAdRevenue(adValue, responseId == null ? "" : responseId, this.adUnitId, format);
    }
}
