// Bridge: collections.ListIndices is kotlin.collections.CollectionsKt (lastIndex); it hands on to the real
// library (the first commit names it so).
package collections;

import java.util.List;

public final class ListIndices {
    private ListIndices() {
    }

    /** list.lastIndex (size - 1). */
    public static int getLastIndex(List list) {
        // Example: a 4-element list gives 3; an empty list gives -1, so a loop up to it runs zero
        // times.
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
