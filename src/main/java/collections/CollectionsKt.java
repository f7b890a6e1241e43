// Bridge: collections.CollectionsKt is kotlin.collections.CollectionsKt; it hands on to the real library (the first commit names it so).
package collections;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** firstOrNull */
    public static Object firstOrNull(List list) {
        // Null both for an empty list and for a list whose first element is null; the two cannot
        // be told apart from the result.
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** toMutableSet */
    public static Set toMutableSet(Iterable iterable) {
        // Kotlin builds a LinkedHashSet, so duplicates collapse and iteration keeps first-seen
        // order.
        return kotlin.collections.CollectionsKt.toMutableSet(iterable);
    }

    /** toList */
    public static List toList(Iterable iterable) {
        // The result is read-only from Kotlin; change it only after toMutableList.
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** getOrNull(list, index), the index first as R8 left it */
    public static Object getOrNull(int index, List list) {
        // An index out of range, negative included, gives null instead of throwing: index 3 of a
        // 3-element list gives null.
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** toMutableList */
    public static List toMutableList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toMutableList(iterable);
    }

    /** sortedWith(iterable, comparator), the comparator first as R8 left it */
    public static List sortedWith(Comparator comparator, Iterable iterable) {
        // Kotlin's sort is stable, so elements the comparator calls equal keep their order from
        // the iterable.
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** reversed */
    public static List reversed(Iterable iterable) {
        // Gives a new list in reverse order and leaves the source as it is.
        return kotlin.collections.CollectionsKt.reversed(iterable);
    }
}
