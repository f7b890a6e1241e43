/*
 * Wraps the open interstitial for the splash through AdLoaders.openInterstitial, which makes the
 * loader on first use and reuses it after that. The flags are plain static booleans shared with
 * the ad callbacks. splashWaiting and pending are separate fields, so code that means both must
 * set both.
 */
package app.splash2;

/**
 * The splash's open-ad state, and the interstitial that the splash may show as its open ad (the
 * network's InterstitialLoader; remote "open_inter" 1 chooses it).
 */
public final class SplashFlags {
    public static final SplashFlags INSTANCE = new SplashFlags();
    public static final SplashFlags instance = INSTANCE;

    /** The splash is showing its open ad; cleared when the splash moves on. */
    public static boolean splashShowing;
    /** The splash waits for the interstitial that is loading (AdMob). */
    public static boolean splashWaiting;
    /** The same wait, under the name the MAX helper reads. */
    public static boolean pending;
    /** Show the interstitial as soon as it has loaded. */
    public static boolean showInterstitialWhenLoaded;

    private SplashFlags() {
    }

    /** A loaded open interstitial is ready to show. */
    public final boolean isShown() {
        InterstitialLoader loader = AdLoaders.openInterstitial();
        // Counts only presence and a loaded interstitial; the purchase state is not read here.
        return loader != null && loader.isReady();
    }

    /**
     * Shows the interstitial as open ad, or loads it and shows it once loaded; the ad's callbacks
     * move the splash on. With no interstitial loader nothing happens here, and the splash's
     * timeout moves it on.
     */
    public final void show() {
        InterstitialLoader loader = AdLoaders.openInterstitial();
        if (loader != null) {
            loader.showOrLoad();
        }
    }
}
