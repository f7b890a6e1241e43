/*
 * Ends the wait for a shown rewarded ad by passing a result, with the stored continuation, to
 * h1_2.D. On dismissal it passes the value resultRef holds at that moment, and on a show failure
 * it passes false. In both cases it then sets the ad's full-screen callback to null, detaching
 * itself.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.measurement.h1_2;

import app.docs.AppLog;

public final class RewardedFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final kotlin.coroutines.Continuation continuation;
    public final RewardedAd ad;
    public final kotlin.jvm.internal.Ref.BooleanRef resultRef;

    public RewardedFullScreenCallback(kotlin.coroutines.Continuation callback, RewardedAd rewardedAd, kotlin.jvm.internal.Ref.BooleanRef ref) {
        this.continuation = callback;
        this.ad = rewardedAd;
        this.resultRef = ref;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppLog.error("Ad was dismissed.");
        // resultRef is shared with whoever created this callback, so any change made to it before
        // dismissal is what gets passed.
        h1_2.D(this.continuation, (Boolean) this.resultRef.element);
        this.ad.setFullScreenContentCallback(null);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
        h1_2.D(this.continuation, false);
        this.ad.setFullScreenContentCallback(null);
    }
}
