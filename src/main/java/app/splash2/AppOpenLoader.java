/*
 * Gives AdFlags one type for either network's app-open ad, reached through AdLoaders.appOpen.
 */
package app.splash2;

/**
 * The app-open ad of one network (app.ads.AppOpenAdManager for AdMob, ads.AppOpenHelper for MAX).
 * The two implementations name the same three steps differently (isAdAvailable/showOrLoad/showAd
 * and hasReadyAd/showColdStart/showAdNow); each implements one name of each pair and the other
 * name hands on to it, so callers may use either.
 */
public interface AppOpenLoader {
    /** A loaded ad is ready to show. */
    default boolean isAdAvailable() {
        // An implementation must override at least one method of each pair; if it overrides
        // neither, a call bounces between the two defaults until the stack overflows.
        return hasReadyAd();
    }

    default boolean hasReadyAd() {
        return isAdAvailable();
    }

    /** Shows a ready ad, or loads one and shows it when it has loaded (the splash waits for it). */
    default void showOrLoad() {
        showColdStart();
    }

    default void showColdStart() {
        showOrLoad();
    }

    /** Shows a ready ad now. */
    default void showAd() {
        // showAd and showAdNow are the third pair; the splash path in AdFlags calls showOrLoad
        // instead.
        showAdNow();
    }

    default void showAdNow() {
        showAd();
    }

    /** Starts loading ads into the cache. */
    void start();
}
