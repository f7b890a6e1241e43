// Bridge: material.MaterialButton is androidx.compose.material3.ButtonKt (Button); it hands on to the real library (the first commit names it so).
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Static-only holder; the private constructor prevents instances.
 */
public final class MaterialButton {
    private MaterialButton() {
    }

    /** Button(...) as K.v_2.a (no border argument; Button's own change and defaults masks). */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        // Forwards every argument to K.v_2.a in the same order, including both the changed and the
        // defaults bitmask. Each mask bit refers to a parameter position, so reordering parameters
        // here would make the callee read the wrong bits.
        K.v_2.a(onClick, modifier, enabled, shape, colors, elevation, contentPadding, interactionSource, content, composer, changed,
                defaults);
    }
}
