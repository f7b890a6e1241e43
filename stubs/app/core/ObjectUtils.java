// Stand-in for Play services' null-safe equality helper, not the real library, as the app's copy of the
// measurement SDK's app record (app.core.AppMeasurementRecord) calls it.
package app.core;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
