// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library: initialisation
// completes at once (no network) and reports it on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.PlaceholderScreen;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Initializes nothing, and the status lacks AdMob's adapter status map.
            PlaceholderScreen.post(() -> listener.onInitializationComplete(new InitializationStatus() {
            }));
        }
    }
}
