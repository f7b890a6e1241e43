// Bridge: ui.ModifierCompanion is androidx.compose.ui.Modifier.Companion; it hands on to the real library (the first commit names it so).
package ui;

import androidx.compose.ui.Modifier;

public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    /**
     * Both fields hold the same Modifier.Companion object, so either name can be used.
     */
    public static final Modifier.Companion INSTANCE = Modifier.Companion;
    public static final Modifier.Companion instance = Modifier.Companion;
}
