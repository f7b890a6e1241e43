/*
 * Holds one drawing's strokes in a public mutable list and turns them into a tightly cropped
 * bitmap on demand. Nothing is cached, so each getDefaultBitmap call measures every point,
 * allocates a new bitmap and redraws every stroke.
 */
package com.github.barteksc.pdfviewer.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

import drawing.PathHelper;

/**
 * A drawn signature: its strokes, each a list of points in the drawing board's pixels. Gson keeps
 * the list in the app's signature.json, so the strokes are the only state. A null stroke list marks
 * the list's "create new" entry (SignatureAdapter shows it with the other row type).
 */
public final class Signature {
    public List<List<PointF>> pathsPointF;

    public Signature(List<List<PointF>> pathsPointF) {
        this.pathsPointF = pathsPointF;
    }

    /**
     * The strokes drawn black on a transparent bitmap just large enough for them, with the
     * board's 4 dp stroke, or null when there is nothing to draw.
     */
    public Bitmap getDefaultBitmap(Context context) {
        List<List<PointF>> strokes = this.pathsPointF;
        if (strokes == null) {
            return null;
        }
        // The bounds start at the extremes so the first point sets all four; if no stroke has a
        // point, minX stays above maxX.
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (List<PointF> stroke : strokes) {
            for (PointF point : stroke) {
                minX = Math.min(minX, point.x);
                minY = Math.min(minY, point.y);
                maxX = Math.max(maxX, point.x);
                maxY = Math.max(maxY, point.y);
            }
        }
        // True only when no point was seen, as with an empty list or only empty strokes; a single
        // point gives equal bounds and still draws.
        if (minX > maxX) {
            return null;
        }
        // A null context falls back to the system resources' density; density 2 gives an 8 px
        // stroke and margin.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        float strokeWidth = resources.getDisplayMetrics().density * 4.0F;
        // Half a stroke on every side keeps the outermost strokes whole.
        float margin = strokeWidth;
        // Example: points spanning x 10 to 110 and y 20 to 70 at density 2 give a 116 x 66 bitmap;
        // Math.max keeps each side at least 1.
        int width = Math.max(1, (int) Math.ceil(maxX - minX + 2 * margin));
        int height = Math.max(1, (int) Math.ceil(maxY - minY + 2 * margin));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Moves the lowest point to (margin, margin); in the example above, (10, 20) is drawn at
        // (8, 8).
        canvas.translate(margin - minX, margin - minY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path path = new Path();
        for (List<PointF> stroke : strokes) {
            // The same Path object is passed to PathHelper for every stroke, and each result is
            // drawn before the next stroke is filled in.
            PathHelper.fillFromPoints(path, stroke);
            canvas.drawPath(path, paint);
        }
        return bitmap;
    }
}
