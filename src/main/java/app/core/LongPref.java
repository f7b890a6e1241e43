/*
 * Holds a long value in one of two ways. The SessionPrefs constructor mirrors a preference entry
 * that is loaded lazily and cached on first read. The DocumentHost constructor starts already
 * loaded at zero, with an anti-aliased Paint as holder. Fields are typed Object, and the
 * preference methods cast them back to SessionPrefs and String.
 */
package app.core;

import android.content.SharedPreferences;
import android.graphics.Paint;
import common.ArgumentChecks;
import dochost.DocumentHost;
import drawing.LongValue;

public final class LongPref implements LongValue {

    public Object holder;
    public Object key;
    public long defaultValue;
    public boolean loaded;
    public long cached;

    public long getValue() {
        if (!loaded) {
            loaded = true;
            cached = ((SessionPrefs) holder).getPreferences().getLong((String) key, defaultValue);
        }
        return cached;
    }

    public void setValue(long value) {
        SharedPreferences.Editor edit = ((SessionPrefs) holder).getPreferences().edit();
        edit.putLong((String) key, value);
        edit.apply();
        cached = value;
    }

    public LongPref(SessionPrefs prefs, String str, long defaultValue) {
        this.holder = prefs;
        ArgumentChecks.checkNotEmpty(str);
        this.key = str;
        this.defaultValue = defaultValue;
    }

    public LongPref(DocumentHost host) {
        // Marked loaded so that getValue returns cached directly instead of casting holder to
        // SessionPrefs.
        loaded = true;
        defaultValue = 0;
        cached = 0;
        this.key = host;
        this.holder = new Paint(1);
        ((Paint) holder).setColor(-1598300673);
    }
}
