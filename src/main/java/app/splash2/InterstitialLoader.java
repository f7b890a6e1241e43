/*
 * Gives SplashFlags one type for either network's open interstitial, reached through
 * AdLoaders.openInterstitial.
 */
package app.splash2;

/**
 * The interstitial that the splash may show as its open ad (app.ads.AppOpenInterstitialHelper for
 * AdMob, ads.InterstitialAppOpenHelper for MAX). The implementations name the steps differently
 * (isAdReady/showOrLoad and isReady/showColdStart); each implements one name of each pair and the
 * other hands on to it.
 */
public interface InterstitialLoader {
    default boolean isAdReady() {
        // Override one method of each pair; if neither is overridden, the two defaults call each
        // other until the stack overflows.
        return isReady();
    }

    default boolean isReady() {
        return isAdReady();
    }

    /** Shows a ready interstitial, or loads one and shows it when loaded. */
    default void showOrLoad() {
        showColdStart();
    }

    default void showColdStart() {
        showOrLoad();
    }
}
