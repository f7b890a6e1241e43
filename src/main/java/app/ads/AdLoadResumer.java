package app.ads;

import M3.a_2;
import K3.l_2;
import b4.c_2;
import kotlin.coroutines.Continuation;
import com.google.android.gms.internal.measurement.h1_2;

/**
 * Hands the outcome of one load to continuation through h1_2.D: the ad on success, null on
 * failure.
 */
public final class AdLoadResumer extends a_2 {
    public final Continuation continuation;

    public AdLoadResumer(Continuation callback) {
        this.continuation = callback;
    }

    @Override
    public final void onAdFailedToLoad(l_2 error) {
        // A failure arrives as null rather than as an exception, so the waiting side must handle a
        // null ad.
        h1_2.D(this.continuation, null);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        c_2 ad = (c_2) obj;
        Oa.i_2.e(ad, "ad");
        h1_2.D(this.continuation, ad);
    }
}
