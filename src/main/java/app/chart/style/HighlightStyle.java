package app.chart.style;

import android.graphics.Color;

/**
 * Adds a highlight width and color to ColorStyle's default color.
 */
public final class HighlightStyle extends ColorStyle {
    public final float highlightWidth;
    public int highlightColor;

    public HighlightStyle() {
        Color.argb(125, 0, 0, 200);
        highlightColor = 6;
        highlightWidth = 3.0f;
    }
}
