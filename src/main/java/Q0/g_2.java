// Bridge: Q0.g_2 is androidx.compose.ui.text.style.TextDecoration.Companion; it hands on to the real library (the first commit names it so).
package Q0;

import androidx.compose.ui.text.style.TextDecoration;

/**
 * Exposes the library's underline decoration as a static constant read once at class
 * initialisation; the private constructor prevents instances.
 */
public final class g_2 {
    private g_2() {
    }

    public static final TextDecoration c = TextDecoration.Companion.getUnderline();
}
