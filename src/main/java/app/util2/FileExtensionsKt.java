// Bridge: app.util2.FileExtensionsKt is kotlin.collections.CollectionsKt (listOf(element), a one-element list); it hands
// on to the real library (the first commit names it so).
package app.util2;

import java.util.List;

/**
 * Provides three Java-callable names for the same one-element list, so each caller keeps its own
 * name while all share one behaviour.
 */
public final class FileExtensionsKt {
    private FileExtensionsKt() {
    }

    /** listOf(element) */
    public static List listOf(Object element) {
        // The list holds exactly the given element, null included. It is read-only, so add or
        // remove on it throws UnsupportedOperationException.
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** listOf(element), under the name FileExtensions calls it */
    public static List singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** listOf(element), under the name SelectActionClickListener calls it (the one file to share or mail) */
    public static List collectFiles(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
