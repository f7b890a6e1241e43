// Bridge: collections.PathUtils is kotlin.collections.ArraysKt; it hands on to the real library (the first commit names it so).
package collections;

public final class PathUtils {
    private PathUtils() {
    }

    /** indexOf(array, element), the element first as R8 left it */
    public static int indexOfPath(Object element, Object[] array) {
        // Compares with equals, null matching null, and returns the first matching position, or -1
        // when the element is absent.
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
