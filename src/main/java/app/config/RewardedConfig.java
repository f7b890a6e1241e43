/*
 * Stateless singleton whose private constructor is called only for INSTANCE, at class load.
 */
package app.config;

/**
 * The rewarded ad's remote-config keys ("rewarded_failed_count", "rewarded_cache_count",
 * "max_rewarded_count"). The callers read the keys as inlined constants and only touch INSTANCE.
 */
public final class RewardedConfig {
    public static final RewardedConfig INSTANCE = new RewardedConfig();

    private RewardedConfig() {
    }
}
