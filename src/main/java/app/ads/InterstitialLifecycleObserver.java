/*
 * Drops InterstitialAdManager.pendingCallback when the observed activity is destroyed, so the
 * callback is not run after that screen is gone.
 */
package app.ads;

public final class InterstitialLifecycleObserver implements androidx.lifecycle.e_2 {
    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        InterstitialAdManager.pendingCallback = null;
    }
}
