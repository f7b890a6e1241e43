// Bridge: ui.ModifierMaterializer is androidx.compose.ui.ComposedModifierKt; it hands on to the real library (the first commit names it so).
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** materializeModifier(composer, modifier) */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Replaces each composed modifier element with what its factory builds in the current
        // composition and keeps the chain order; a chain without such elements is returned as is.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
