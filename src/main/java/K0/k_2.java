// Bridge: K0.k_2 is androidx.compose.ui.text.font.FontWeight.Companion; it hands on to the real library (the first commit names it so).
package K0;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Caches FontWeight constants from FontWeight.Companion when the class initialises, so callers
 * share these instances instead of calling the getters.
 */
public final class k_2 {
    private k_2() {
    }

    /** W600, the weight from which Android draws a typeface bold. */
    public static final FontWeight c_4 = FontWeight.Companion.getW600();
    public static final FontWeight d = FontWeight.Companion.getNormal();
    /**
     * SemiBold is weight 600, the same weight as c_4.
     */
    public static final FontWeight f = FontWeight.Companion.getSemiBold();
    public static final FontWeight g = FontWeight.Companion.getBold();
    public static final FontWeight h = FontWeight.Companion.getExtraBold();
}
