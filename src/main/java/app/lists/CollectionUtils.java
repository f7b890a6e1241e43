// Bridge: app.lists.CollectionUtils is kotlin.collections.CollectionsKt; it hands on to the real library (the first commit names it so).
package app.lists;

import java.util.List;

/**
 * Static Java-callable forwarders to Kotlin's collection functions.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** toList */
    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** getOrNull(list, index), the index first as R8 left it */
    public static Object getOrNull(int index, List list) {
        // The arguments are swapped on the way through; the result is null for a negative index or
        // one at or past the size.
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
