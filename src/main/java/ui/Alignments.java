// Bridge: ui.Alignments is androidx.compose.ui.Alignment.Companion; it hands on to the real library (the first commit names it so).
package ui;

import androidx.compose.ui.Alignment;

public final class Alignments {
    private Alignments() {
    }

    /**
     * The two-axis values place content inside a box; topStart and topEnd follow layout direction,
     * so they swap sides in right-to-left layouts.
     */
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    /**
     * One-axis values: Vertical ones suit a Row's verticalAlignment, and Horizontal ones a
     * Column's horizontalAlignment.
     */
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
}
