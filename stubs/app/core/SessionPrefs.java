// Stand-in for the measurement SDK's preferences holder, not the real library, under the name the app's copies
// of its preference fields give it (app.core.BooleanPref, LongPref): it hands them its SharedPreferences.
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionPrefs {
    public final SharedPreferences preferences;

    public SessionPrefs(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
