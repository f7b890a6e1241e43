// Stand-in for an R8-merged holder class (com.google.android.gms.internal.ads.Bi), not the real
// library: R8 merged classes of one shape (two settable fields b and c) into Bi. The app's code uses it
// as Play Billing's ProductDetailsParams.Builder (b: the ProductDetails, c: the offer token; see
// H2.c_2 in src/main/java/H2) and as the Crashlytics controller holder (c). Only the fields read.
package com.google.android.gms.internal.ads;

public class Bi {
    public Object b;
    public Object c;

    public Bi() {
    }
}
