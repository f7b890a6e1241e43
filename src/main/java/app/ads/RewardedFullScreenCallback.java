package app.ads;

import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.measurement.h1_2;

import app.docs.AppLog;

public final class RewardedFullScreenCallback extends K3.k_2 {
    public final Fa.k_2 continuation;
    public final b4.c_2 ad;
    public final Oa.p_2 resultRef;

    public RewardedFullScreenCallback(Fa.k_2 callback, b4.c_2 rewardedAd, Oa.p_2 ref) {
        this.continuation = callback;
        this.ad = rewardedAd;
        this.resultRef = ref;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppLog.error("Ad was dismissed.");
        // Dismissal passes on whatever resultRef.b holds at that moment, so it must already be set
        // when the ad closes.
        h1_2.D(this.continuation, (Boolean) this.resultRef.b);
        ((rc) this.ad).c.b = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(K3.a_2 error) {
        // A failure to show always reports false.
        h1_2.D(this.continuation, false);
        ((rc) this.ad).c.b = null;
    }
}
