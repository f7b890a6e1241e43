/*
 * Wraps one SharedPreferences file in static getters and setters that work before any context
 * exists. getPreferences opens the file from AppContext.application and caches it in the public
 * preferences field, and edit caches one shared Editor in editor; both fields can also be set from
 * outside, and then they are used as set. While neither can be filled, getters return their
 * default and setters do nothing, and the next call tries again.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and counters: the SharedPreferences file "FILE_NAME_DOCUMENT_SHARE". The
 * splash opens it while idle (preferences, editor); before that it is opened on first use from
 * the application (AppContext). With no application yet, reads give the default and writes are dropped.
 * Getters take (default, key) except getBoolean (key, default); setters take (value, key) except
 * putBoolean (key, value), as the callers call them.
 */
public final class Prefs {
    public static final String FILE_NAME = "FILE_NAME_DOCUMENT_SHARE";
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    private Prefs() {
    }

    public static SharedPreferences getPreferences() {
        // Retried on each call while null, so early calls do not stop a later one from opening the
        // file.
        if (preferences == null) {
            Context context = AppContext.application;
            if (context != null) {
                preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            }
        }
        return preferences;
    }

    private static SharedPreferences.Editor edit() {
        if (editor == null) {
            SharedPreferences prefs = getPreferences();
            // One Editor serves every setter; each apply writes its change to memory at once and
            // to disk in the background.
            editor = prefs != null ? prefs.edit() : null;
        }
        return editor;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences prefs = getPreferences();
        return prefs != null ? prefs.getBoolean(key, defaultValue) : defaultValue;
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor e = edit();
        if (e != null) {
            e.putBoolean(key, value).apply();
        }
    }

    /** Same as getBoolean. */
    public static boolean getFlag(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    /** Same as putBoolean. */
    public static void setFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    public static int getInt(int defaultValue, String key) {
        SharedPreferences prefs = getPreferences();
        return prefs != null ? prefs.getInt(key, defaultValue) : defaultValue;
    }

    public static void putInt(int value, String key) {
        SharedPreferences.Editor e = edit();
        if (e != null) {
            e.putInt(key, value).apply();
        }
    }

    public static long getLong(long defaultValue, String key) {
        SharedPreferences prefs = getPreferences();
        return prefs != null ? prefs.getLong(key, defaultValue) : defaultValue;
    }

    public static void putLong(long value, String key) {
        SharedPreferences.Editor e = edit();
        if (e != null) {
            e.putLong(key, value).apply();
        }
    }

    public static String getString(String defaultValue, String key) {
        SharedPreferences prefs = getPreferences();
        // SharedPreferences throws ClassCastException when the key holds another type, such as an
        // Integer stored by save.
        return prefs != null ? prefs.getString(key, defaultValue) : defaultValue;
    }

    /** Stores a value under key by its type (Long, Integer, Boolean, Float or, otherwise, its text). */
    public static void save(Object value, String key) {
        SharedPreferences.Editor e = edit();
        if (e == null) {
            return;
        }
        // Checked in order, so 5L goes to putLong and 5 to putInt; a Double is no Float, so 2.5 is
        // stored as the string "2.5".
        if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else if (value == null) {
            // A null value deletes the key rather than storing "null".
            e.remove(key);
        } else {
            e.putString(key, String.valueOf(value));
        }
        // One apply covers whichever put or remove ran.
        e.apply();
    }
}
