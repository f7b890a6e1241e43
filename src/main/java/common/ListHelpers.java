// Bridge: common.ListHelpers is kotlin.collections.CollectionsKt; it hands on to the real library (the first commit names it so).
package common;

import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    /** lastOrNull */
    public static Object lastOrNull(List list) {
        // Gives the last element, or null for an empty list; the raw List goes on unchanged.
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
