/*
 * Handles full-screen events of one interstitial shown by InterstitialAdManager.showAd. Dismissal
 * and failure run the same steps: run and clear the manager's pendingCallback, restart the chill
 * window, detach this callback from the ad, and post a delayed task on the shared main handler.
 * The activity is held through a WeakReference so this callback does not keep a finished screen
 * reachable.
 */
package app.ads;

import app.splash2.AdState;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.docs.AppLog;
import com.test.hftq.reader.PDFReaderActivity;

import java.lang.ref.WeakReference;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final InterstitialAd ad;
    public final WeakReference activityRef;

    public InterstitialAdCallback(InterstitialAd ad, WeakReference activityRef) {
        this.ad = ad;
        this.activityRef = activityRef;
    }

    @Override
    public final void onAdClicked() {
        // Only a PDFReaderActivity gets its analyticsSuffix changed on a click; other screens, or
        // one already collected, are ignored.
        Object obj = this.activityRef.get();
        PDFReaderActivity activity;
        if (obj instanceof PDFReaderActivity) {
            activity = (PDFReaderActivity) obj;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.analyticsSuffix = "_4";
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Na.a_2 callback = InterstitialAdManager.pendingCallback;
        if (callback != null) {
            callback.b();
        }
        // Cleared after the call so a later event cannot run the same callback a second time.
        InterstitialAdManager.pendingCallback = null;
        long currentTimeMillis = System.currentTimeMillis();
        AdState.adChillExpiredTime = AdState.getChillDuration() + currentTimeMillis;
        InterstitialAd interstitialAd = this.ad;
        // Detaching stops any further events from this ad from reaching this object.
        interstitialAd.setFullScreenContentCallback(null);
        // The task runs 5000 ms before the chill window ends; with a 30000 ms chill duration it is
        // posted for 25000 ms.
        InterstitialAdManager.mainHandler.postDelayed(new F3.a_2(2), AdState.getChillDuration() - 5000);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AppLog.log(String.valueOf(error));
        Na.a_2 callback = InterstitialAdManager.pendingCallback;
        if (callback != null) {
            callback.b();
        }
        InterstitialAdManager.pendingCallback = null;
        long currentTimeMillis = System.currentTimeMillis();
        // A failure sets the same chill window as a dismissal, and pendingCallback is run once and
        // cleared here too.
        AdState.adChillExpiredTime = AdState.getChillDuration() + currentTimeMillis;
        InterstitialAd interstitialAd = this.ad;
        interstitialAd.setFullScreenContentCallback(null);
        // Same delay as on dismissal, but the posted task is built with 1 instead of 2.
        InterstitialAdManager.mainHandler.postDelayed(new F3.a_2(1), AdState.getChillDuration() - 5000);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
