package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.internal.ads.h8_2;

/**
 * Tears down a bound native ad and its NativeAdView when the lifecycle owner is destroyed.
 */
public final class NativeAdLifecycleObserver implements androidx.lifecycle.e_2 {
    public final Y3.c_2 nativeAd;
    public final NativeAdHolder holder;

    public NativeAdLifecycleObserver(Y3.c_2 nativeAd, NativeAdHolder holder) {
        this.nativeAd = nativeAd;
        this.holder = holder;
    }

    /**
     * A RemoteException while destroying the view is logged and not rethrown.
     */
    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        this.nativeAd.a();
        h8_2 adView = this.holder.getAdView().c;
        if (adView != null) {
            try {
                adView.d();
            } catch (RemoteException e) {
                Ka_2.q("Unable to destroy native ad view", e);
            }
        }
    }
}
