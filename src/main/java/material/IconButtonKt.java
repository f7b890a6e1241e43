// Bridge: material.IconButtonKt is androidx.compose.material3.IconButtonKt; it hands on to the real library (the first commit names it so).
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static-only holder; the private constructor prevents instances.
 */
public final class IconButtonKt {
    private IconButtonKt() {
    }

    /** IconButton(onClick, modifier, content) as K.v_2.b (enabled, colors, interactionSource left at their defaults). */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed) {
        // Forwards all eight arguments to K.v_2.b in the same order. changed carries the caller's
        // change bits untouched, so the parameter positions here must stay aligned with the
        // callee's.
        K.v_2.b(onClick, modifier, enabled, colors, interactionSource, content, composer, changed);
    }
}
