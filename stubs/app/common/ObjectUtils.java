// Stand-in for Play services' null-safe equality helper, not the real library, as the app's copy
// app.bridge.BoundedBucket calls it.
package app.common;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
