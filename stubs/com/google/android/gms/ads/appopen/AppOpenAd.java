// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library: load() hands a
// placeholder app-open ad to the callback on the main looper (no network); show() puts up a
// closeable full-screen "Ad" screen (see internal.FullScreenPlaceholderAd).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.FullScreenPlaceholderAd;
import com.google.android.gms.ads.internal.PlaceholderScreen;

public abstract class AppOpenAd extends FullScreenPlaceholderAd {
    AppOpenAd() {
    }

    /**
     * Always succeeds and ignores the ad unit ID and request, unlike AdMob, which may call
     * onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        AppOpenAd ad = new AppOpenAd() {
        };
        PlaceholderScreen.post(() -> loadCallback.onAdLoaded(ad));
    }

    public void show(Activity activity) {
        showPlaceholder(activity);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
