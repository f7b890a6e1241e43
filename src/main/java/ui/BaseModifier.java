// Bridge: ui.BaseModifier is androidx.compose.ui.Modifier.Companion; it hands on to the real library (the first commit names it so).
package ui;

import androidx.compose.ui.Modifier;

public final class BaseModifier {
    private BaseModifier() {
    }

    /**
     * The empty Modifier that chains start from; on its own it adds no behaviour.
     */
    public static final Modifier.Companion instance = Modifier.Companion;
}
