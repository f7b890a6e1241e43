/*
 * Both callbacks write one line under the tag AdmobSmallNative and change no state, so the ad
 * keeps its click handling. The received message joins the asset name by string concatenation, so
 * a null name is logged as the text null.
 */
package app.ads;

import app.docs.AppLog;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The unconfirmed-click listener a SmallNativeAdHolder sets on the native ad it shows (the first
 * commit builds it as kind 6 of an R8-merged holder, shared.MultiTypeHolder, which has no body for
 * it): an unconfirmed click, received or cancelled, is only logged; the holder keeps its ad.
 */
public final class UnconfirmedClickLogger implements NativeAd.UnconfirmedClickListener {
    public final SmallNativeAdHolder holder;
    public final int kind;

    public UnconfirmedClickLogger(SmallNativeAdHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onUnconfirmedClickReceived(String assetName) {
        AppLog.log("AdmobSmallNative", "unconfirmed click received: " + assetName);
    }

    @Override
    public void onUnconfirmedClickCancelled() {
        AppLog.log("AdmobSmallNative", "unconfirmed click cancelled");
    }
}
