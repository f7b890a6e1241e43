// Stand-in for the Google Mobile Ads SDK's mediation init callback, not the real library: how a mediation
// adapter reports its network's init (the app's copy ads.pangle.PangleInitCallbackAdapter).
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String message);
}
