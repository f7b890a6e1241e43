/*
 * Answers config keys from two sources in a fixed order: a value in ConfigOverrides.overrides
 * wins, otherwise the default parsed from the XML resource. The static getters all delegate to the
 * single Values instance, which converts the raw text for each type. The resource is read lazily,
 * under a lock, the first time any key is asked for, but only once AppContext.application is set.
 * Before that every key answers as missing, and the parse is tried again on the next call.
 */
package config;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.test.hftq.R;
import app.prefs.AppContext;

import org.xmlpull.v1.XmlPullParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's Remote Config values. Every key is answered from the in-app defaults that ship as
 * res/xml/remote_config_defaults.xml (a Remote Config defaults map), after any debug override in
 * ConfigOverrides. Nothing is fetched: the values are the app's own defaults.
 * Conversions follow Remote Config: a missing or unparsable number is 0, a missing boolean false,
 * and "1", "true", "t", "yes", "y", "on" (any case) are true.
 */
public final class ConfigLookup {
    /** The values as Remote Config answers them (the debug config screen reads them here). */
    public static final Values remoteConfig = new Values();
    /** The same values; reading it makes sure the defaults are loaded. */
    public static final Values config = remoteConfig;

    private ConfigLookup() {
    }

    public static long getLong(String key) {
        return remoteConfig.getLong(key);
    }

    public static int getInt(String key) {
        // The long is cast down, keeping its low 32 bits: 5000000000 becomes 705032704.
        return (int) remoteConfig.getLong(key);
    }

    /** Same as getLong (the callers store or pass the value on as a long). */
    public static long lookup(String key) {
        return remoteConfig.getLong(key);
    }

    /** Same as getLong. */
    public static long get(String key) {
        return remoteConfig.getLong(key);
    }

    public static double getNumber(String key) {
        return remoteConfig.getDouble(key);
    }

    public static boolean getBoolean(String key) {
        return remoteConfig.getBoolean(key);
    }

    /** Same as getBoolean. */
    public static boolean isEnabled(String key) {
        return remoteConfig.getBoolean(key);
    }

    public static String getString(String key) {
        return remoteConfig.getString(key);
    }

    /** True when the key is one of the Remote Config keys (the defaults resource names it). */
    public static boolean isRemote(String key) {
        // Asking triggers the resource load; before the application exists, no key counts as
        // remote.
        return remoteConfig.defaults().containsKey(key);
    }

    /** The config keys with their in-app default values as text, in the resource's order. */
    public static java.util.Map<String, String> defaults() {
        return java.util.Collections.unmodifiableMap(remoteConfig.defaults());
    }

    /** Loads the defaults now (on the calling thread) when they are not loaded yet. */
    public static boolean load() {
        // True once the defaults are loaded and hold at least one key; false while there is no
        // application context.
        return !remoteConfig.defaults().isEmpty();
    }

    /** The values: a debug override first, then the in-app default. */
    public static final class Values {
        /**
         * volatile, and written only inside the synchronized defaults(). It stays null until a
         * read succeeds, so a failed or early read is tried again.
         */
        private volatile Map<String, String> defaults;

        Values() {
        }

        synchronized Map<String, String> defaults() {
            if (defaults == null) {
                Context context = AppContext.application;
                if (context == null) {
                    // Not cached: read again once the application exists.
                    return new LinkedHashMap<>();
                }
                defaults = read(context);
            }
            return defaults;
        }

        private static Map<String, String> read(Context context) {
            Map<String, String> map = new LinkedHashMap<>();
            XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_defaults);
            try {
                String key = null;
                String value = null;
                String tag = null;
                // Walks the pull-parser events; tag remembers the open element, so a TEXT event is
                // known to be a key or a value.
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        tag = parser.getName();
                        if ("entry".equals(tag)) {
                            // Reset at each entry, so a missing key or value isn't taken from the
                            // previous entry.
                            key = null;
                            value = null;
                        }
                    } else if (event == XmlPullParser.TEXT) {
                        if ("key".equals(tag)) {
                            key = parser.getText().trim();
                        } else if ("value".equals(tag)) {
                            value = parser.getText().trim();
                        }
                    } else if (event == XmlPullParser.END_TAG) {
                        // An entry without a key is skipped, and one without a value stores empty
                        // text. A repeated key replaces the value but keeps its first place in the
                        // order.
                        if ("entry".equals(parser.getName()) && key != null) {
                            map.put(key, value == null ? "" : value);
                        }
                        // Cleared on every end tag, so whitespace between elements isn't read as a
                        // key or value.
                        tag = null;
                    }
                }
            } catch (Exception e) {
                // Any parse failure throws instead of returning part of the map; defaults stays
                // null, so the next call tries again.
                throw new IllegalStateException("remote_config_defaults.xml can't be read", e);
            } finally {
                parser.close();
            }
            return map;
        }

        private String raw(String key) {
            // String.valueOf turns an override into text, e.g. Boolean.TRUE into "true" or 30 into
            // "30", which then converts like a default.
            Object override = ConfigOverrides.overrides.get(key);
            if (override != null) {
                return String.valueOf(override);
            }
            return defaults().get(key);
        }

        public String getString(String key) {
            String value = raw(key);
            return value == null ? "" : value;
        }

        public long getLong(String key) {
            String value = raw(key);
            if (value == null) {
                return 0L;
            }
            try {
                // "12" gives 12; "2.9" fails as a long and is cut to 2 through the double; "abc"
                // gives 0.
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                try {
                    return (long) Double.parseDouble(value);
                } catch (NumberFormatException e2) {
                    return 0L;
                }
            }
        }

        public double getDouble(String key) {
            String value = raw(key);
            if (value == null) {
                return 0.0;
            }
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return 0.0;
            }
        }

        public boolean getBoolean(String key) {
            String value = raw(key);
            if (value == null) {
                return false;
            }
            // Locale.ROOT keeps the lowercasing independent of the device locale; any other text,
            // including "false" or "0", is false.
            switch (value.toLowerCase(java.util.Locale.ROOT)) {
                case "1":
                case "true":
                case "t":
                case "yes":
                case "y":
                case "on":
                    return true;
                default:
                    return false;
            }
        }
    }
}
