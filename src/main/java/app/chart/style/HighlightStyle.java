package app.chart.style;

/**
 * Adds a highlight width and a point style (the marker kind ScatterRenderer draws) to ColorStyle's
 * default color.
 */
public final class HighlightStyle extends ColorStyle {
    public final float highlightWidth;
    public int pointStyle;

    public HighlightStyle() {
        pointStyle = 6;
        highlightWidth = 3.0f;
    }
}
