package adcontainers;

/**
 * What a MediumNativeAdContainer shows its medium native ad through (LazyViewProvider kind 9 makes
 * it: ads.MaxMediumNativeHelper for AppLovin MAX, app.ads.NativeAdHolder for AdMob).
 */
public interface MediumNativeCore {
    /** Gets an ad into the container: binds a waiting one, or queues the container and loads. */
    void load();
}
