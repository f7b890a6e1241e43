// Bridge: collect.EmptyLists is kotlin.collections.EmptyList (its field INSTANCE is the instance); it hands on to the real library (the first commit names it so).
package collect;

import java.util.List;

/**
 * Holds Kotlin's read-only empty list; adding to it throws, so callers copy it before changing
 * anything.
 */
public final class EmptyLists {
    /** EmptyList.INSTANCE */
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
