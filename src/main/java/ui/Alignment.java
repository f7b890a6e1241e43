// Bridge: ui.Alignment is androidx.compose.ui.Alignment.Companion; it hands on to the real library (the first commit names it so).
package ui;

public final class Alignment {
    private Alignment() {
    }

    /**
     * Written with full package names because this class's own name, Alignment, hides Compose's.
     * Each value is read once, when the class loads.
     */
    public static final androidx.compose.ui.Alignment topCenter = androidx.compose.ui.Alignment.Companion.getTopCenter();
    public static final androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final androidx.compose.ui.Alignment.Horizontal end = androidx.compose.ui.Alignment.Companion.getEnd();
}
