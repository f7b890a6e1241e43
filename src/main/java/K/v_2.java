// Bridge: K.v_2 is androidx.compose.material3.ButtonKt / IconButtonKt; it hands on to the real library (the first commit names it so).
package K;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Forwards three Material 3 button composables to the Compose library, so Java code holding a
 * Composer and the changed and defaults masks can call them. Each static passes its arguments
 * through unchanged except the defaults mask. That mask is widened so that the library fills the
 * chosen parameters with its own defaults.
 */
public final class v_2 {
    private v_2() {
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
     * content). The compiled call has no border argument (it was always left at its default); changed and
     * defaults are Button's own masks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, PaddingValues contentPadding, MutableInteractionSource interactionSource,
            Function3 content, Composer composer, int changed, int defaults) {
        // OR-ing 64 sets the default bit of Button's seventh parameter, border, so Button draws
        // its own default border instead of using the null passed here. Every bit the caller set
        // is kept; for example, defaults 0 becomes 64 and defaults 8 becomes 72.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, interactionSource, content,
                composer, changed, defaults | 64);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content). The compiled call passes no
     * defaults mask: enabled, colors and interactionSource were always left at their defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed) {
        // The mask 4 | 8 | 16 = 28 marks parameters three to five (enabled, colors,
        // interactionSource) as defaulted. IconButton therefore computes its own values for them,
        // and the arguments given for those slots are not used.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, 4 | 8 | 16);
    }

    /**
     * TextButton(onClick, modifier, content = content). The compiled call passes no defaults mask: every
     * parameter but onClick, modifier and content was left at its default.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Object border, PaddingValues contentPadding, Function3 content, Composer composer,
            int changed) {
        // The bits 4 to 256 (sum 508) mark parameters three to nine as defaulted. Only onClick,
        // modifier and content reach TextButton as given, and both nulls sit in defaulted slots.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, null, content, composer,
                changed, 4 | 8 | 16 | 32 | 64 | 128 | 256);
    }
}
