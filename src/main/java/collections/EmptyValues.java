// Bridge: collections.EmptyValues is kotlin.collections.EmptyList (its field EMPTY is the instance); it hands on to the real library (the first commit names it so).
package collections;

import java.util.List;

/**
 * Refers to Kotlin's single EmptyList object, as EmptyLists.INSTANCE does, so either one equals
 * any other empty list.
 */
public final class EmptyValues {
    /** EmptyList.INSTANCE */
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyValues() {
    }
}
