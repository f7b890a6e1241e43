// Bridge: app.lists.CollectionsKt is kotlin.collections.CollectionsKt; it hands on to the real library (the first commit names it so).
package app.lists;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Static Java-callable forwarder to Kotlin's toMutableList.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** toMutableList of a collection (an ArrayList) */
    public static ArrayList toMutableList(Collection collection) {
        // The cast holds because Kotlin copies a Collection into a new ArrayList here, so edits to
        // the result leave the input untouched.
        return (ArrayList) kotlin.collections.CollectionsKt.toMutableList(collection);
    }
}
