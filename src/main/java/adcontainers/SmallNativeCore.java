package adcontainers;

/**
 * What a SmallNativeAdContainer shows its small native ad through (LazyViewProvider kind 10 makes
 * it: ads.MaxSmallNativeHelper for AppLovin MAX, app.ads.SmallNativeAdHolder for AdMob).
 */
public interface SmallNativeCore {
    /** The elapsed-realtime moment before which the shown ad is kept (no refresh). */
    long getNextRefreshTime();

    /** Lets the shown ad go before a refresh. */
    void reset();

    /** Gets an ad into the container: a cached one at once, or after a load. */
    void load();

    /** Destroys the shown ad and its view (the container's screen is destroyed). */
    void destroy();
}
