// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library. A placeholder
// earns nothing, so the stand-in keeps the listener and never calls it.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
