// Bridge: A.H_2 is androidx.compose.foundation.layout.RowKt; it hands on to the real library (the first commit names it so).
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Holds only a static forwarder to the row measure policy and keeps no state, so each call returns
 * whatever the library builds for that arrangement and alignment.
 */
public final class H_2 {
    /**
     * Private, so the class is never instantiated and only its static method is used.
     */
    private H_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // The composer and change mask pass through unchanged, so the library can remember the
        // policy across recompositions.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
