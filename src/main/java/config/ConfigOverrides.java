/*
 * A shared map that any thread may change. ConcurrentHashMap takes no null keys or values, so an
 * override is cleared by removing its key.
 */
package config;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Values that take the place of a Remote Config value (ConfigLookup reads them first), keyed like
 * the config. Empty unless something puts a value in; the debug extra "sgReward" removes "SG".
 */
public final class ConfigOverrides {
    public static final ConcurrentHashMap<String, Object> overrides = new ConcurrentHashMap<>();

    private ConfigOverrides() {
    }
}
