// Stand-in for Play services' argument checks, not the real library, as the app's copies of the measurement
// SDK's preferences (app.core.BooleanPref, LongPref) call them.
package common;

import android.text.TextUtils;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
