// Bridge: Z.a_2 is androidx.compose.ui.Alignment.Companion; it hands on to the real library (the first commit names it so).
package Z;

import androidx.compose.ui.Alignment;

/**
 * Caches Compose alignment constants in static fields for Java layout code; they are read once at
 * class initialisation.
 */
public final class a_2 {
    private a_2() {
    }

    /** TopStart: the alignment of Boxes whose content fills them. */
    public static final Alignment b = Alignment.Companion.getTopStart();
    /** Center: the badge box that centres its percentage text. */
    public static final Alignment g = Alignment.Companion.getCenter();
    /**
     * The one-axis values below fit Row and Column parameters, where a full two-axis Alignment
     * would not type-check.
     */
    public static final Alignment.Vertical l = Alignment.Companion.getTop();
    public static final Alignment.Vertical m = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal n = Alignment.Companion.getStart();
    public static final Alignment.Horizontal o = Alignment.Companion.getCenterHorizontally();
}
