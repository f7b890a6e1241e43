/*
 * An abstract renderer base that holds the series data and style shared by all chart kinds.
 * Subclasses supply the drawing of points and of the legend symbol, the symbol's size, and a name.
 * The points reach drawSymbols as one flat array that alternates x and y.
 */
package app.signature.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.style.ChartStyle;
import app.chart.style.ColorStyle;

import chart.SeriesHolder;

/**
 * The base of an XY chart's renderers (ScatterRenderer): the series it draws and the chart's style, and what
 * each kind of chart draws for a series' points and for its legend symbol.
 */
public abstract class PagePart {
    /**
     * Both fields are final and set in the constructor, so a renderer stays tied to one series
     * holder and one style.
     */
    public final SeriesHolder seriesHolder;
    public final ChartStyle chartStyle;

    public PagePart(SeriesHolder seriesHolder, ChartStyle chartStyle) {
        this.seriesHolder = seriesHolder;
        this.chartStyle = chartStyle;
    }

    /** Draws the legend symbol of a series at (x, y). */
    public abstract void drawSymbol(Canvas canvas, ColorStyle colors, float x, float y, int index, Paint paint);

    /** The width of a legend symbol. */
    public abstract int getSize();

    /** Draws a series' points (x, y pairs in points). */
    public abstract void drawSymbols(Canvas canvas, Paint paint, float[] points, ColorStyle colors, float offset, int size);

    /** The chart's kind as its name. */
    public abstract String getTypeName();
}
