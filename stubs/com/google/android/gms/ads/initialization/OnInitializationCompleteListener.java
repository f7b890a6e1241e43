// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
