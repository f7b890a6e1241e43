// Bridge: app.flow.ButtonContainers is androidx.compose.material3.IconButtonKt / ButtonKt; it hands on to the real library (the first commit names it so).
package app.flow;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Static pass-throughs with named Java signatures: each method forwards every argument, in the
 * same order, to K.v_2 and adds no logic of its own.
 */
public final class ButtonContainers {
    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private ButtonContainers() {
    }

    /** IconButton(onClick, modifier, content) as K.v_2.b. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed) {
        // Every argument, including composer and changed, reaches K.v_2.b as given; nothing is
        // defaulted or checked here, so null values pass through as they are.
        K.v_2.b(onClick, modifier, enabled, colors, interactionSource, content, composer, changed);
    }

    /** Button(...) as K.v_2.a. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content,
            Composer composer, int changed, int defaults) {
        // defaults comes after changed in both this signature and the forwarded call, so
        // reordering the parameters would silently swap these two ints.
        K.v_2.a(onClick, modifier, enabled, shape, colors, elevation, contentPadding, interactionSource, content, composer, changed,
                defaults);
    }
}
