// Bridge: Ca.p_2 is kotlin.collections.CollectionsKt (Iterables); it hands on to the real library (the first commit names it so).
package Ca;

public final class p_2 {
    private p_2() {
    }

    /** collectionSizeOrDefault(iterable, 10) */
    public static int a0(Iterable iterable) {
        // Returns a Collection's size, or 10 for any other iterable, as the starting capacity of a
        // list built from it.
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
