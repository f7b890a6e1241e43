/*
 * Wraps the app-open ad for the splash. Both methods fetch the loader through AdLoaders.appOpen,
 * which makes it on first use and reuses it after that. The four static flags are plain fields
 * shared with the ad callbacks and the splash; nothing here sets or clears them.
 */
package app.splash2;

/**
 * The app-open ad's state, and the app-open ad as the splash uses it (the network's AppOpenLoader).
 */
public final class AdFlags {
    public static final AdFlags INSTANCE = new AdFlags();
    public static final AdFlags instance = INSTANCE;

    /** An open ad is on screen; cleared when the splash moves on. */
    public static boolean adShowing;
    /** The last launch left the app or relaunched the same screen (no app-open ad on the way back). */
    public static boolean externalLaunch;
    /** The splash waits for the app-open ad that is loading: show it as soon as it has loaded. */
    public static boolean showWhenLoaded;
    /** MAX: a cold start waits for the app-open ad that is loading. */
    public static boolean coldStart;

    private AdFlags() {
    }

    /**
     * A loaded app-open ad is ready to show: not while ads are off (a VIP user), when a loaded ad
     * stays unshown and the splash moves on by itself.
     */
    public final boolean isReady() {
        AppOpenLoader loader = AdLoaders.appOpen();
        // The loader is made even while ads are off; the checks run in order: isEnabled, then
        // presence, then a loaded ad.
        return AdConfig.isEnabled() && loader != null && loader.isAdAvailable();
    }

    /**
     * Shows the app-open ad, or loads it and shows it once loaded; the ad's callbacks move the
     * splash on. With no ad (ads off, or no app-open loader) nothing happens here, and the
     * splash's timeout moves it on.
     */
    public final void show() {
        AppOpenLoader loader = AdLoaders.appOpen();
        if (loader != null) {
            loader.showOrLoad();
        }
    }
}
