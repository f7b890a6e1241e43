// Bridge: Z.m_2 is androidx.compose.ui.ComposedModifierKt; it hands on to the real library (the first commit names it so).
package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Static helper that turns composed modifier elements into plain ones using the current composer.
 * c must therefore run during composition, before the modifier is applied to a layout.
 */
public final class m_2 {
    private m_2() {
    }

    /** materializeModifier(composer, modifier). */
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
