// Bridge: app.flow.ButtonDefaults is androidx.compose.material3.ButtonDefaults; it hands on to the real library (the first commit names it so).
package app.flow;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * Holds one static colors factory for Java callers; the four colors arrive as packed long values
 * and are handed on together with the composer.
 */
public final class ButtonDefaults {
    /**
     * Not instantiable; every member is static.
     */
    private ButtonDefaults() {
    }

    /**
     * The decompiled code reads this once before calling colors() and never uses it (the compiled code only
     * loaded the ButtonDefaults object there); default colors need a composition, so it stays null.
     */
    public static final ButtonColors defaultColors = null;

    /** ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent); packed colors. */
    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer) {
        // The arguments keep the order container, content, disabled container, disabled content,
        // then composer; swapping two of the longs would still compile but give the wrong colors.
        return K.b_2.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer);
    }
}
