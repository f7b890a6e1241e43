/*
 * A stateless singleton: its private constructor is called only to create INSTANCE when the class
 * loads.
 */
package app.config;

/**
 * The interstitial's remote-config keys ("interstitial_failed_count", "interstitial_cache_count",
 * "int_cap", "int_chill"). The callers read the keys as inlined constants and only touch INSTANCE.
 */
public final class InterstitialConfig {
    public static final InterstitialConfig INSTANCE = new InterstitialConfig();

    private InterstitialConfig() {
    }
}
