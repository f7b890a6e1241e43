// Bridge: A.q_2 is androidx.compose.foundation.layout.ColumnKt; it hands on to the real library (the first commit names it so).
package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class q_2 {
    private q_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // This is the row policy with the axes swapped: the arrangement spaces children vertically
        // and the alignment places each one across; composer and changed pass straight through.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
