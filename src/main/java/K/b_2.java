// Bridge: K.b_2 is androidx.compose.material3.ButtonDefaults (buttonColors); it hands on to the real library (the first commit names it so).
package K;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

public final class b_2 {
    private b_2() {
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor); packed colors. */
    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer) {
        // The composer is handed on with a change mask of 0, so the callee compares all four
        // colors itself; each long becomes a Color bit for bit.
        return MaterialCompose.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, 0);
    }
}
