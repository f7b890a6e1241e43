// Stand-in for com.google.android.gms.internal.ads.l9_2 of the Google Mobile Ads SDK, not the real library: the
// SDK's remote listener of an adapter's init; y1 says it succeeded, y0 that it failed and why.
package com.google.android.gms.internal.ads;

public interface l9_2 {
    void y1();

    void y0(String message);
}
