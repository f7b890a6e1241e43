// Stand-in for Play services' argument checks, not the real library, as the app's copies of measurement
// classes (app.core.EventRecord, UserAttribute, AppMeasurementRecord) call them.
package preconditions;

import android.text.TextUtils;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
