/*
 * Fills a Path from a raw list whose entries are cast to PointF, so an entry of any other type
 * throws.
 */
package drawing;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/**
 * Turns one stroke of the signature board (its PointF list) into a Path. The path is reset first,
 * so one Path can be reused for every stroke. Points are joined by quadratic curves through the
 * midpoints, the way SketchView smooths its strokes, and the stroke ends at its last point.
 */
public final class PathHelper {
    private PathHelper() {
    }

    public static void fillFromPoints(Path path, List points) {
        path.reset();
        if (points == null || points.isEmpty()) {
            return;
        }
        PointF previous = (PointF) points.get(0);
        path.moveTo(previous.x, previous.y);
        for (int i = 1; i < points.size(); i++) {
            PointF point = (PointF) points.get(i);
            // The previous point is the control point and the midpoint is the end, e.g. (0,0) then
            // (10,4) ends the curve at (5,2).
            path.quadTo(previous.x, previous.y, (point.x + previous.x) / 2.0F, (point.y + previous.y) / 2.0F);
            previous = point;
        }
        // Curves end at midpoints, so this line reaches the real last point; with a single point
        // it is a zero-length line.
        path.lineTo(previous.x, previous.y);
    }
}
