/*
 * Extends the base chart style with per-series axis bounds, labels, alignments and tick counts,
 * all sized for one series at index 0. Bounds start at sentinels, Double.MAX_VALUE for minimums
 * and its negative for maximums, so isSet can tell an untouched series. setMinX and setMaxX keep
 * the live bounds in minX and maxX. They also copy only the first value ever set into the array
 * stored under key 0 of extremaByIndex.
 */
package app.chart.style;

import app.office.fill.ColorFill;
import app.office.format.LineFormat;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ChartStyle extends BaseStyle {
    public final double[] maxY;
    public final int seriesCount;
    public int labelColor;
    public String title;
    public final Paint.Align textAlign;
    public final Paint.Align[] alignments;
    public final String[] labels;
    public final LinkedHashMap labelsByIndex;
    public final Paint.Align[] defaultAlignments;
    public ColorFill xFormat;
    public LineFormat xRenderer;
    public int yTickCount;
    public final double[] minX;
    public final double[] maxX;
    public final double[] minY;
    public int xTickCount;
    public float xLabelSize;
    public float yLabelSize;
    public final float pointRadius;
    public final LinkedHashMap extremaByIndex;
    public final HashMap ranges;

    public ChartStyle() {
        seriesCount = 1;
        ranges = new HashMap();
        labelsByIndex = new LinkedHashMap();
        extremaByIndex = new LinkedHashMap();
        pointRadius = 5.0f;
        labelColor = -16777216;
        textAlign = Paint.Align.CENTER;
        labels = new String[1];
        alignments = new Paint.Align[1];
        defaultAlignments = new Paint.Align[1];
        minX = new double[1];
        maxX = new double[1];
        minY = new double[1];
        maxY = new double[1];
        xLabelSize = 12.0f;
        yLabelSize = 12.0f;
        xTickCount = 5;
        yTickCount = 7;
        xFormat = null;
        xRenderer = null;
        title = "";
        // Any real minimum is below MAX_VALUE and any real maximum is above the most negative
        // finite double, so the first real value always replaces these sentinels.
        minX[0] = Double.MAX_VALUE;
        maxX[0] = -1.7976931348623157E308d;
        minY[0] = Double.MAX_VALUE;
        maxY[0] = -1.7976931348623157E308d;
        // A separate array holding the initial bounds in the order minX, maxX, minY, maxY; later
        // changes to minX or maxX reach it only through the setters below.
        double[] dArr = new double[4];
        dArr[0] = minX[0];
        dArr[1] = maxX[0];
        dArr[2] = minY[0];
        dArr[3] = maxY[0];
        extremaByIndex.put(0, dArr);
        labels[0] = "";
        labelsByIndex.put(0, new HashMap());
        alignments[0] = textAlign;
        defaultAlignments[0] = Paint.Align.LEFT;
    }

    /**
     * Only index 0 exists, so any other index throws ArrayIndexOutOfBoundsException. A minimum
     * that was set to exactly Double.MAX_VALUE still reads as unset.
     */
    public final boolean isSet(int i) {
        return minX[i] != Double.MAX_VALUE;
    }

    /**
     * Example: setMaxX(5) then setMaxX(8) leaves extremaByIndex[0][1] at 5 and maxX[0] at 8,
     * because the copy happens only while maxX still holds the sentinel; the check must come
     * before the assignment.
     */
    public final void setMaxX(double d) {
        if (maxX[0] == -1.7976931348623157E308d) {
            ((double[]) extremaByIndex.get(0))[1] = d;
        }
        maxX[0] = d;
    }

    /**
     * Same first-write rule as setMaxX, tested through isSet(0); the extrema write must precede
     * the minX[0] update, or isSet would already report true and the copy would be skipped.
     */
    public final void setMinX(double d) {
        if (!isSet(0)) {
            ((double[]) extremaByIndex.get(0))[0] = d;
        }
        minX[0] = d;
    }
}
