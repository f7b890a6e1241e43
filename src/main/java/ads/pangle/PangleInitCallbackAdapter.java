/*
 * Passes the outcome of Pangle SDK initialization on to a mediation
 * InitializationCompleteCallback. Success leads to the y1 call on the listener's c field. Failure
 * is logged under the adapter tag, and its message is passed to the listener's f.
 */
package ads.pangle;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.internal.ads.l9_2;
import com.google.android.gms.internal.ads.v4_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class PangleInitCallbackAdapter implements InitCallback {
    public final InitializationCompleteCallback listener;

    public PangleInitCallbackAdapter(InitializationCompleteCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess() {
        // The listener given to the constructor must be a v4_2, or this cast throws
        // ClassCastException; onFailure assumes the same.
        v4_2 callback = (v4_2) this.listener;
        try {
            // keeps the RemoteException catch legal; the shrunk call no longer declares it
            if (false) {
                throw (RemoteException) null;
            }
            ((l9_2) callback.c).y1();
        } catch (RemoteException e) {
            // A RemoteException from y1 is handed to Ka_2.q with an empty message instead of
            // reaching the caller.
            Ka_2.q("", e);
        }
    }

    @Override
    public final void onFailure(AdError error) {
        Log.w(PangleMediationAdapter.TAG, error.toString());
        ((v4_2) this.listener).f(error.getMessage());
    }
}
