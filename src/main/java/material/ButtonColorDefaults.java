// Bridge: material.ButtonColorDefaults is androidx.compose.material3.ButtonDefaults (buttonColors); it hands on to the real library (the first commit names it so).
package material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * Static-only holder; the private constructor prevents instances.
 */
public final class ButtonColorDefaults {
    private ButtonColorDefaults() {
    }

    /** ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent); packed colors. */
    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer) {
        // Passes the four packed colour longs and the composer to K.b_2.a unchanged and in the
        // same order, and returns its ButtonColors as is.
        return K.b_2.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer);
    }
}
