// Bridge: semantics.SemanticsProperties is androidx.compose.ui.semantics.SemanticsProperties; it hands on to the
// real library's keys (the first commit names it so).
package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Holds four key objects, read from the library's SemanticsProperties singleton once, when this
 * class is initialised. Callers get those same objects, so they address the same properties as the
 * library's own accessors.
 */
public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    public static final SemanticsPropertyKey collectionItemInfo =
            androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getCollectionItemInfo();
    public static final SemanticsPropertyKey selectableGroup =
            androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getSelectableGroup();
    public static final SemanticsPropertyKey collectionInfo =
            androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getCollectionInfo();
    public static final SemanticsPropertyKey selected =
            androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getSelected();
}
