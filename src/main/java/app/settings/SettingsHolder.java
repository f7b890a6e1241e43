/*
 * Fills the map once, when the class loads, from ConfigLookup's defaults. It keeps them in the
 * order that defaults() iterates, so the screen lists keys in a stable order. Values edited
 * through the map live only in this map.
 */
package app.settings;

import config.ConfigLookup;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The config values as the debug config screen lists them: every Remote Config key with its
 * in-app default (config.ConfigLookup), typed by its text (true/false a Boolean, a whole number a
 * Long, a decimal a Double, anything else a String), so the screen picks an editor per value.
 */
public final class SettingsHolder {
    public static final Map<String, Object> settings = new LinkedHashMap<>();

    static {
        for (Map.Entry<String, String> entry : ConfigLookup.defaults().entrySet()) {
            settings.put(entry.getKey(), typed(entry.getValue()));
        }
    }

    private SettingsHolder() {
    }

    /**
     * The checks run in order. "TRUE" gives Boolean true, and "42" gives Long 42 before the Double
     * check can claim it. "0.5" gives Double 0.5, "1e3" gives 1000.0 and "NaN" gives Double NaN,
     * while "abc" stays a String.
     */
    private static Object typed(String text) {
        if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)) {
            return Boolean.valueOf(text);
        }
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            // not a whole number
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
