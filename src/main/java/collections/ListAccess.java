// Bridge: collections.ListAccess is kotlin.collections.CollectionsKt (first); it hands on to the real library
// (the first commit names it so).
package collections;

import java.util.List;

public final class ListAccess {
    private ListAccess() {
    }

    /** list.first(): throws NoSuchElementException for an empty list. */
    public static Object first(List list) {
        // Use only where an empty list cannot occur; firstOrNull in collections.CollectionsKt
        // gives null instead of throwing.
        return kotlin.collections.CollectionsKt.first(list);
    }
}
