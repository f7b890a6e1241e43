// Bridge: collections.Collections2 is kotlin.collections.CollectionsKt (Iterables); it hands on to the real library (the first commit names it so).
package collections;

public final class Collections2 {
    private Collections2() {
    }

    /** collectionSizeOrDefault(iterable, 10): the size of a collection, 10 for any other iterable */
    public static int collectionSizeOrDefault(Iterable iterable) {
        // Presizes a result list: a List of 7 gives 7, while a plain Iterable, whose size is
        // unknown without iterating, gives 10.
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
