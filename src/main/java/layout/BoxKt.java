// Bridge: layout.BoxKt is androidx.compose.foundation.layout.BoxKt; it hands on to the real library (the first commit names it so).
package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {
    private BoxKt() {
    }

    /** maybeCachedBoxMeasurePolicy(contentAlignment, propagateMinConstraints) */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // With propagateMinConstraints true, the box's minimum constraints pass to its children;
        // with false, children may be as small as zero. The alignment places each child within the
        // box.
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
