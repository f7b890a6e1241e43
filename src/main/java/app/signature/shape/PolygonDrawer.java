/*
 * A stateless helper that joins consecutive points with straight lines into one path and strokes
 * or fills it with the paint given.
 */
package app.signature.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws a polygon through points (x, y pairs), closed back to the first point when asked.
 */
public final class PolygonDrawer {
    private PolygonDrawer() {
    }

    public static void drawPolygon(Canvas canvas, float[] points, Paint paint, boolean closed) {
        Path path = new Path();
        // The array needs at least two values; a shorter one throws ArrayIndexOutOfBoundsException
        // here.
        path.moveTo(points[0], points[1]);
        // The check i + 1 < length drops a trailing odd value: with 7 values the vertices are
        // (0,1), (2,3) and (4,5), and the seventh value is ignored.
        for (int i = 2; i + 1 < points.length; i += 2) {
            path.lineTo(points[i], points[i + 1]);
        }
        if (closed) {
            path.close();
        }
        canvas.drawPath(path, paint);
    }
}
