package adcore;

/**
 * The interstitial of one network, as LazyServiceFactory kind 8 picks it by the stored advertiser
 * (app.ads.InterstitialAdManager for AdMob, ads.MaxInterstitialHelper for MAX); UiUtils shows
 * interstitials through it.
 */
public interface InterstitialController {
    /** The network's interstitial ad unit ("" before the application exists). */
    String getAdUnitId();

    /** A loaded ad is ready and the pause after the last interstitial is over. */
    boolean isReady();

    /**
     * Shows a loaded interstitial and runs callback once it is closed, or runs callback at once
     * when none shows (ads off, cap, pause, none loaded). isUseChillTime false lets the show ignore
     * the pause after the last interstitial.
     */
    void showAd(i.f_2 activity, boolean isUseChillTime, Na.a_2 callback);
}
