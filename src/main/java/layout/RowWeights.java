// Bridge: layout.RowWeights is androidx.compose.foundation.layout.RowScopeInstance / ColumnScopeInstance (weight); it hands on to the real library (the first commit names it so).
package layout;

import androidx.compose.ui.Modifier;

public final class RowWeights {
    private RowWeights() {
    }

    /** weight(weight, fill = true); Row and Column scopes make the same layout-weight element. */
    public static Modifier weight(Modifier modifier, float weight) {
        // weight must be greater than zero, or the library throws IllegalArgumentException.
        // Children weighted 1 and 2 take a third and two thirds of the leftover width, and fill =
        // true makes each take all of it.
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
