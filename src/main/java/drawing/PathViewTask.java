/*
 * Runnable posted to a SketchView's message queue that does one of two jobs chosen by kind. Kind 0
 * builds the view's offscreen bitmap, its canvas, the path and flag lists, two Path objects and
 * the two paints that onDraw and onTouchEvent use in modes 3 to 5. Every other kind forwards to
 * the view's export listener. SketchView posts kind 0 once from its constructor and posts kind 1
 * again after each touch release.
 */
package drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.ArrayList;

public final class PathViewTask implements Runnable {
    public final SketchView view;
    public final int kind;

    public PathViewTask(SketchView view_, int kind)
    {
        this.kind = kind;
        view = view_;
    }

    @Override
    public final void run() {
        switch(kind)
        {
            case 0:
                SketchView sketchView = view;
                sketchView.paths = new ArrayList<>();
                sketchView.eraseFlags = new ArrayList<>();
                // The bitmap is sized from the view's current width and height, so this must run
                // after those are known; a zero size makes createBitmap throw.
                sketchView.bitmap = Bitmap.createBitmap(sketchView.getWidth(), sketchView.getHeight(), Bitmap.Config.ARGB_4444);
                sketchView.drawCanvas = new Canvas(sketchView.bitmap);
                sketchView.strokePaint = new Paint();
                sketchView.erasePaint = new Paint();
                sketchView.linePath = new Path();
                sketchView.curvePath = new Path();
                sketchView.strokePaint.setColor(-0x10000);
                sketchView.strokePaint.setStyle(Paint.Style.STROKE);
                sketchView.erasePaint.setStyle(Paint.Style.STROKE);
                sketchView.strokePaint.setStrokeWidth(20F);
                sketchView.strokePaint.setAntiAlias(true);
                sketchView.strokePaint.setStrokeCap(Paint.Cap.ROUND);
                sketchView.strokePaint.setStrokeJoin(Paint.Join.ROUND);
                sketchView.erasePaint.setStrokeWidth(20F);
                sketchView.erasePaint.setStrokeCap(Paint.Cap.ROUND);
                sketchView.erasePaint.setStrokeJoin(Paint.Join.ROUND);
                // DST_OUT clears the bitmap pixels under the path, so when onDraw replays a path
                // flagged for erasing, it cuts through strokes drawn before it.
                sketchView.erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                break;
            // Any kind other than 0 lands here; without a listener the export does nothing.
            default:
                sketchView = view;
                ExportCallback exportCallback = sketchView.exportListener;
                if (exportCallback != null) {
                    exportCallback.onExport();
                }
        }
    }
}
