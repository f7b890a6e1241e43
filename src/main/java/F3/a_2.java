/*
 * Runnable that reloads an interstitial when it runs; the kind given at construction picks which
 * loader is used.
 */
package F3;

import ads.MaxInterstitialHelper;

import app.ads.InterstitialAdManager;

/**
 * The interstitials' delayed reload (the first commit names the app's merged runnable so), posted
 * 5 s before the pause after interstitials ends: kinds 1 and 2 by AdMob's InterstitialAdCallback
 * after a shown interstitial failed to show or closed, kind 3 by the MAX interstitial's listener
 * after it closed. It starts loading the next interstitial with a fresh failure count.
 */
public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 3 goes to MaxInterstitialHelper; every other value, 1 and 2 included, reloads
        // through InterstitialAdManager.
        if (this.kind == 3) {
            MaxInterstitialHelper.INSTANCE.startLoading();
        } else {
            InterstitialAdManager.INSTANCE.resetAndLoad();
        }
    }
}
