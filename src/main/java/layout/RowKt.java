// Bridge: layout.RowKt is androidx.compose.foundation.layout.RowKt; it hands on to the real library (the first commit names it so).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowKt {
    private RowKt() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment): always a RowMeasurePolicy. */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        // The library returns a plain MeasurePolicy, which the cast narrows, throwing
        // ClassCastException on any other type. composer and changed are the caller's composition
        // state, passed on unchanged, so this must run inside a composition.
        return (RowMeasurePolicy) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
