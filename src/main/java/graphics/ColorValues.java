// Bridge: graphics.ColorValues is androidx.compose.ui.graphics.Color.Companion; it hands on to the real library (the first commit names it so).
package graphics;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Read once at class initialization; the value is a plain long, so it can be wrapped in g0.u_2 or
 * passed as a packed color.
 */
public final class ColorValues {
    private ColorValues() {
    }

    /** Color.White (packed): the background of the file-type cards. */
    public static final long cardColor = ColorKt.Color(0xFFFFFFFF);
}
