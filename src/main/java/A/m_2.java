// Bridge: A.m_2 is androidx.compose.foundation.layout.BoxKt; it hands on to the real library (the first commit names it so).
package A;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class m_2 {
    private m_2() {
    }

    /** Box(modifier) without content. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        // An empty Box still lays out and draws through its modifier, so it works as a sized or
        // decorated blank.
        BoxKt.Box(modifier, composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy(contentAlignment, propagateMinConstraints). */
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        // Children are placed by the given alignment, and with propagateMinConstraints true they
        // also receive the Box's minimum constraints.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
