// Bridge: app.arrays.ListBuilder is kotlin.collections.CollectionsKt; it hands on to the real library (the first commit names it so).
package app.arrays;

import java.util.List;

public final class ListBuilder {
    /**
     * Private: the class only holds a static function.
     */
    private ListBuilder() {
    }

    /** listOf(elements) */
    public static List listOf(Object[] elements) {
        // The list cannot grow: add on it throws UnsupportedOperationException.
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
