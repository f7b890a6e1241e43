/*
 * Connects one rewarded-ad load to a waiting Kotlin continuation. On success it hands the loaded
 * ad to h1_2.D together with the stored continuation. On failure it hands null instead, so the
 * waiting side can tell the two outcomes apart.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import kotlin.coroutines.Continuation;
import com.google.android.gms.internal.measurement.h1_2;

public final class AdLoadResumer extends RewardedAdLoadCallback {
    public final Continuation continuation;

    public AdLoadResumer(Continuation callback) {
        this.continuation = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        h1_2.D(this.continuation, null);
    }

    @Override
    public final void onAdLoaded(RewardedAd obj) {
        RewardedAd ad = obj;
        Oa.i_2.e(ad, "ad");
        h1_2.D(this.continuation, ad);
    }
}
