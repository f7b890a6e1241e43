/*
 * Draws the markers of a scatter series on a Canvas, one marker per x,y pair, sized by the style's
 * point radius times its scale. drawSymbols paints a whole point array in the series colour.
 * drawSymbol paints one marker, shifted right by half the scaled, truncated label size, in
 * whatever colour the paint already has. Triangles and diamonds are written into a float array and
 * handed to PolygonDrawer.drawPolygon.
 */
package app.signature.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.chart.style.ChartStyle;
import app.chart.style.ColorStyle;
import app.chart.style.HighlightStyle;
import app.support.PostRunnable;

import chart.SeriesHolder;

/**
 * Draws scatter markers. The marker shape comes from PostRunnable.symbolKind of the series'
 * pointStyle, and any kind outside 0 to 5 draws nothing.
 */
public final class ScatterRenderer extends PagePart {
    /**
     * Copied from chartStyle.pointRadius once, so later changes to the style's radius are not
     * seen; scale is read again at each draw.
     */
    public final float pointScale;

    public ScatterRenderer(SeriesHolder seriesHolder, ChartStyle chartStyle) {
        super(seriesHolder, chartStyle);
        pointScale = chartStyle.pointRadius;
    }

    @Override
    public final void drawSymbol(Canvas canvas, ColorStyle colors, float x, float y, int index, Paint paint) {
        HighlightStyle scatterColors = (HighlightStyle) colors;
        // Only the style is set here; the colour comes from the caller's paint.
        paint.setStyle(Paint.Style.FILL);

        // The label size is cut to an int before scaling: labelSize 12.7 with scale 2 gives 24, so
        // x moves 12 to the right.
        float widthOfYAxis = (int) chartStyle.labelSize * chartStyle.scale;
        x += widthOfYAxis / 2;
        switch (PostRunnable.symbolKind(scatterColors.pointStyle)) {
            case 0: {
                // Two diagonals of a square with half-side length form an X. With pointRadius 3
                // and scale 2, one runs from (x-6, y-6) to (x+6, y+6) and the other mirrors it.
                float length = pointScale * chartStyle.scale;
                float left = x - length;
                float right = x + length;
                float top = y - length;
                float bottom = y + length;
                canvas.drawLine(left, top, right, bottom, paint);
                canvas.drawLine(right, top, left, bottom, paint);
                break;
            }
            case 1:
                canvas.drawCircle(x, y, pointScale * chartStyle.scale, paint);
                break;
            case 2:
                drawTriangle(canvas, paint, new float[6], x, y);
                break;
            case 3: {
                float length = pointScale * chartStyle.scale;
                canvas.drawRect(x - length, y - length, x + length, y + length, paint);
                break;
            }
            case 4:
                drawCross(canvas, paint, new float[8], x, y);
                break;
            case 5:
                canvas.drawPoint(x, y, paint);
                break;
        }
    }

    @Override
    public final int getSize() {
        // Truncates labelSize, so 12.7 gives 12.
        return (int) chartStyle.labelSize;
    }

    @Override
    public final void drawSymbols(Canvas canvas, Paint paint, float[] points, ColorStyle colors, float offset, int size) {
        HighlightStyle scatterColors = (HighlightStyle) colors;
        paint.setColor(scatterColors.color);
        paint.setStyle(Paint.Style.FILL);

        // points holds x,y pairs, so its length must be even; with an odd length, points[i + 1]
        // runs past the end.
        int pointCount = points.length;
        switch (PostRunnable.symbolKind(scatterColors.pointStyle)) {
            case 0:
                for (int i = 0; i < pointCount; i += 2) {
                    float x = points[i];
                    float y = points[i + 1];
                    float length = pointScale * chartStyle.scale;
                    float left = x - length;
                    float right = x + length;
                    float top = y - length;
                    float bottom = y + length;
                    canvas.drawLine(left, top, right, bottom, paint);
                    canvas.drawLine(right, top, left, bottom, paint);
                }
                break;
            case 1:
                for (int i = 0; i < pointCount; i += 2) {
                    float x = points[i];
                    float y = points[i + 1];
                    canvas.drawCircle(x, y, pointScale * chartStyle.scale, paint);
                }
                break;
            case 2: {
                // One array is refilled for each point, so a single allocation serves the whole
                // series.
                float[] trianglePoint = new float[6];
                for (int i = 0; i < pointCount; i += 2) {
                    drawTriangle(canvas, paint, trianglePoint, points[i], points[i + 1]);
                }
                break;
            }
            case 3:
                for (int i = 0; i < pointCount; i += 2) {
                    float x = points[i];
                    float y = points[i + 1];
                    float length = pointScale * chartStyle.scale;
                    canvas.drawRect(x - length, y - length, x + length, y + length, paint);
                }
                break;
            case 4: {
                float[] crossPoint = new float[8];
                for (int i = 0; i < pointCount; i += 2) {
                    drawCross(canvas, paint, crossPoint, points[i], points[i + 1]);
                }
                break;
            }
            case 5:
                // The whole array goes in one call, drawn as dots whose size follows the paint's
                // stroke width.
                canvas.drawPoints(points, paint);
                break;
        }
    }

    @Override
    public final String getTypeName() {
        return "Scatter";
    }

    public final void drawCross(Canvas canvas, Paint paint, float[] crossPoint, float x, float y) {
        // Sets four vertices (top, left, bottom, right), each length away from the centre, which
        // outlines a diamond.
        float length = pointScale * chartStyle.scale;
        crossPoint[0] = x;
        crossPoint[1] = y - length;
        crossPoint[2] = x - length;
        crossPoint[3] = y;
        crossPoint[4] = x;
        crossPoint[5] = y + length;
        crossPoint[6] = x + length;
        crossPoint[7] = y;

        PolygonDrawer.drawPolygon(canvas, crossPoint, paint, true);
    }

    public final void drawTriangle(Canvas canvas, Paint paint, float[] trianglePoint, float x, float y) {
        float length = pointScale * chartStyle.scale;
        trianglePoint[0] = x;
        // The apex sits 1.5 lengths above the centre and the base one length below. With length 4,
        // the apex is at y-6 and the base corners at (x-4, y+4) and (x+4, y+4).
        trianglePoint[1] = y - length - length / 2;
        trianglePoint[2] = x - length;
        trianglePoint[3] = y + length;
        trianglePoint[4] = x + length;
        trianglePoint[5] = y + length;
        PolygonDrawer.drawPolygon(canvas, trianglePoint, paint, true);
    }
}
