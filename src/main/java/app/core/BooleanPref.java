/*
 * Wraps one boolean entry of the preferences owned by a SessionPrefs. The value is read lazily on
 * the first getValue and kept in a cache, which setValue updates alongside an asynchronous apply.
 */
package app.core;

import android.content.SharedPreferences;
import common.ArgumentChecks;

public final class BooleanPref {
    public final SessionPrefs owner;
    public final String key;
    public final boolean defaultValue;
    /**
     * Set once the cached value has come from preferences. setValue leaves it unchanged, so a
     * first read after a write still goes to preferences, which apply has already updated in
     * memory.
     */
    public boolean loaded;
    public boolean cached;

    public BooleanPref(SessionPrefs sessionPrefs, String str, boolean defaultValue) {
        this.owner = sessionPrefs;
        ArgumentChecks.checkNotEmpty(str);
        this.key = str;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = owner.getPreferences().edit();
        edit.putBoolean(key, value);
        edit.apply();
        this.cached = value;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cached = this.owner.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.cached;
    }
}
