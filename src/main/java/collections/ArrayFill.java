// Bridge: collections.ArrayFill is kotlin.collections.ArraysKt (fill); it hands on to the real library (the
// first commit names it so).
package collections;

public final class ArrayFill {
    private ArrayFill() {
    }

    /** array.fill(value) over the whole array. */
    public static void fill(Object[] array, Object value) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }
}
