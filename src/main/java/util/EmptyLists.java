// Bridge: util.EmptyLists is kotlin.collections.EmptyList (its field EMPTY is the instance); it hands on to the real library (the first commit names it so).
package util;

import java.util.List;

/**
 * EMPTY is a raw, read-only List: adding to it throws UnsupportedOperationException, and it equals
 * any other empty list.
 */
public final class EmptyLists {
    /** EmptyList.INSTANCE */
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
