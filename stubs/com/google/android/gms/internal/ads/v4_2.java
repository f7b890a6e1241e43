// Stand-in for com.google.android.gms.internal.ads.v4_2 of the Google Mobile Ads SDK, not the real library: the
// SDK's init callback handed to a mediation adapter (the app's copy ads.pangle.PangleInitCallbackAdapter); it
// passes the outcome to its remote listener c, a failure through f.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public class v4_2 implements InitializationCompleteCallback {
    public final l9_2 c;

    public v4_2(l9_2 listener) {
        this.c = listener;
    }

    public final void f(String message) {
        c.y0(message);
    }

    @Override
    public void onInitializationSucceeded() {
        c.y1();
    }

    @Override
    public void onInitializationFailed(String message) {
        f(message);
    }
}
