package app.ads;

import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.measurement.h1_2;

import app.docs.AppLog;

public final class RewardedFullScreenCallback extends K3.k_2 {
    public final kotlin.coroutines.Continuation continuation;
    public final b4.c_2 ad;
    public final kotlin.jvm.internal.Ref.BooleanRef resultRef;

    public RewardedFullScreenCallback(kotlin.coroutines.Continuation callback, b4.c_2 rewardedAd, kotlin.jvm.internal.Ref.BooleanRef ref) {
        this.continuation = callback;
        this.ad = rewardedAd;
        this.resultRef = ref;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppLog.error("Ad was dismissed.");
        // Dismissal passes on whatever resultRef.b holds at that moment, so it must already be set
        // when the ad closes.
        h1_2.D(this.continuation, (Boolean) this.resultRef.element);
        ((rc) this.ad).c.b = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(K3.a_2 error) {
        // A failure to show always reports false.
        h1_2.D(this.continuation, false);
        ((rc) this.ad).c.b = null;
    }
}
