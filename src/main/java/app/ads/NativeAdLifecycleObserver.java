/*
 * Destroys one native ad and then its holder's ad view when the observed lifecycle is destroyed;
 * NativeAdHolder.bindAd adds one of these per bind. A runtime exception from destroying the view
 * is logged and does not stop the callback.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Ka_2;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLifecycleObserver implements androidx.lifecycle.e_2 {
    public final NativeAd nativeAd;
    public final NativeAdHolder holder;

    public NativeAdLifecycleObserver(NativeAd nativeAd, NativeAdHolder holder) {
        this.nativeAd = nativeAd;
        this.holder = holder;
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        this.nativeAd.destroy();
        NativeAdView adView = this.holder.getAdView();
        if (adView != null) {
            try {
                adView.destroy();
            } catch (RuntimeException e) {
                Ka_2.q("Unable to destroy native ad view", e);
            }
        }
    }
}
