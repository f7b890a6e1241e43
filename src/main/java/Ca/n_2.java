// Bridge: Ca.n_2 is kotlin.collections.CollectionsKt (_Collections); it hands on to the real library (the first commit names it so).
package Ca;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class n_2 {
    private n_2() {
    }

    /** getOrNull(list, index) */
    public static Object i0(int index, List list) {
        // The index comes first here; the result is null both for an out-of-range index and for a
        // stored null.
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** toList */
    public static List w0(Iterable iterable) {
        // Returns a read-only list; an empty input gives the shared empty list and a single
        // element gives a singleton list.
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** toMutableList of a collection (an ArrayList) */
    public static ArrayList x0(Collection collection) {
        // The cast holds because toMutableList of a Collection builds a new ArrayList copy.
        return (ArrayList) kotlin.collections.CollectionsKt.toMutableList(collection);
    }
}
