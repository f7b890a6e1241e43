// Bridge: A.K_2 is androidx.compose.foundation.layout.RowScopeInstance (weight); it hands on to the real library (the first commit names it so).
package A;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Static holder for the row-scope weight modifier; callers pass in the modifier chain that it
 * extends.
 */
public final class K_2 {
    private K_2() {
    }

    /**
     * weight(weight, fill = true). RowScope and ColumnScope make the same layout-weight element; the
     * parent's measure policy reads it along its own main axis.
     */
    public static Modifier a(Modifier modifier, float weight) {
        // The modifier is the receiver and fill is fixed at true, so a weighted child fills its
        // whole share; the library rejects a weight that is not above zero.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
