/*
 * Touch drawing view with two drawing schemes, chosen by the mode held in the shared
 * SketchSettings. Modes 0 to 2 render the settings' Stroke list for the current page index, scaled
 * by zoom. In mode 1 a drag adds a smoothed stroke, and in mode 2 a release deletes strokes under
 * the finger. Modes 3 to 5 replay the paths list into an offscreen bitmap, with the parallel
 * eraseFlags list choosing the erase paint or the normal paint; a drag in mode 3 draws and a drag
 * in mode 4 erases. A posted PathViewTask builds the offscreen objects, and each touch release
 * schedules an export one second later.
 */
package drawing;

import app.ads.coroutines.SketchSettings;

import reader.worker.ReaderHost;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.measurement.h1_2;

import java.util.ArrayList;
import java.util.List;

public final class SketchView extends View {
    public Bitmap bitmap;
    public Canvas drawCanvas;
    public Path curvePath;
    public ExportCallback exportListener;
    public Paint erasePaint;
    /**
     * Parallel to paths: entry i is true when path i must be drawn with erasePaint, so both lists
     * must grow together.
     */
    public ArrayList eraseFlags;
    public ArrayList paths;
    public Path linePath;
    public SketchSettings settings;
    public Paint strokePaint;
    /**
     * Page number passed to settings.getStrokes; setIndex changes it and redraws.
     */
    public int index = 0;
    /**
     * Last accepted touch point, already divided by zoom; a move smaller than the threshold does
     * not update it.
     */
    public float lastX;
    public float lastY;
    public final Rect clipBounds;
    /**
     * Scale applied to stroke drawing in onDraw. Touch coordinates are divided by it, so stored
     * paths stay unscaled; for example, zoom 2 maps a raw x of 300 to 150, which is drawn at 300
     * again.
     */
    public float zoom = 1;

    /**
     * Stroke list last fetched from settings. The mode 2 release scans this list, so it holds
     * whichever page was last drawn or touched.
     */
    public List strokes = null;
    public Stroke currentStroke = null;
    public final StrokePaint strokeRenderer;
    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * Export task waiting to run, kept so that a later release can cancel it before posting a new
     * one.
     */
    public PathViewTask pendingTask = null;

    public SketchView(Context context, ReaderHost viewUtils, ExportCallback exportCallback)
    {
        super(context);
        exportListener = exportCallback;
        settings = viewUtils.getSettings().getSketchSettings();
        StrokePaint paint = new StrokePaint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        strokeRenderer = paint;
        clipBounds = new Rect();
        // Bitmap and paint setup is deferred through post because the bitmap size comes from
        // getWidth and getHeight, which are still zero while the constructor runs.
        post(new PathViewTask(this, 0));
    }

    /**
     * Returns -1 when no settings are attached; that value matches no branch in onDraw, so nothing
     * is drawn.
     */
    public int getMode()
    {
        if (settings != null) {
            return settings.mode;
        } else {
            return -1;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mode = getMode();
        if(mode == 0 || mode == 1 || mode == 2)
        {
            canvas.getClipBounds(clipBounds);
            if(settings != null)
            {
                // The list is fetched again on every draw, so after setIndex the new page's
                // strokes appear.
                strokes = settings.getStrokes(index, false);
            }
            if(strokes != null)
            {
                int i = 0;
                do {
                    if(i >= strokes.size())
                        return;
                    Stroke stroke = (Stroke)strokes.get(i);
                    strokeRenderer.setStrokeWidth(stroke.width);
                    strokeRenderer.setColor(stroke.color);
                    // Saving and restoring around each stroke keeps the scale from compounding;
                    // without restore, three strokes at zoom 2 would draw at scales 2, 4 and 8.
                    canvas.save();
                    // The clip is set before scaling, so it is in unscaled view coordinates.
                    canvas.clipRect(offsetX, offsetY, clipBounds.right, clipBounds.bottom);
                    canvas.scale(zoom, zoom);
                    canvas.drawPath(stroke.path, strokeRenderer);
                    canvas.restore();
                    i += 1;
                } while(true);
            }
        } else
        if((mode == 3 || mode == 4 || mode == 5) && !bitmap.isRecycled())
        {
            // Cleared to transparent first because every path is replayed below; otherwise the
            // previous frame's pixels would stay under the replay.
            bitmap.eraseColor(0);
            int i = 0;
            do {
                if(i >= paths.size())
                    break;
                Path path = (Path)paths.get(i);
                Paint paint;
                // Order matters: an erase path removes only what earlier paths drew, so a normal
                // path drawn after it stays visible.
                if(((Boolean)eraseFlags.get(i)).booleanValue())
                {
                    paint = erasePaint;
                } else
                {
                    paint = strokePaint;
                }
                drawCanvas.drawPath(path, paint);
                i++;
            } while(true);
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, strokePaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returns false in mode 0 or without settings, so the touch passes on to other handlers;
        // in every other mode each event is consumed.
        if(settings != null && settings.mode != 0)
        {
            // These are raw screen coordinates, not coordinates relative to the view.
            float x = event.getRawX();
            float y = event.getRawY();

            switch(event.getAction())
            {
            default:
                return true;
            // Action 0 is ACTION_DOWN, which starts a new stroke or path at the touch point for
            // the current mode.
            case 0: //'\0'
                x /= zoom;
                y /= zoom;
                lastX = x;
                lastY = y;
                switch(settings.mode)
                {
                case 1: //'\001'
                    // Mode 1 stores a Stroke with the settings' current color and a fixed width of
                    // 10 in the page list that getStrokes returns when called with true.
                    currentStroke = new Stroke();
                    currentStroke.path = new Path();
                    currentStroke.path.moveTo(x, y);
                    currentStroke.color = settings.color;
                    currentStroke.width = 10;
                    strokes = settings.getStrokes(index, true);
                    strokes.add(currentStroke);
                    break;
                case 3: //'\003'
                    linePath = new Path();
                    linePath.moveTo(x, y);
                    // The path joins the list at touch down, and later move events extend it in
                    // place.
                    paths.add(linePath);
                    eraseFlags.add(false);
                    break;
                case 4: //'\004'
                    curvePath = new Path();
                    curvePath.moveTo(x, y);
                    paths.add(curvePath);
                    // true marks this path for erasePaint, which is why drawing in mode 4 erases.
                    eraseFlags.add(true);
                    break;
                // Modes 2 and 5 start nothing on touch down; mode 2 acts on release.
                case 2: //'\002'
                default:
                    break;
                }
                invalidate();
                return true;
            // Action 2 is ACTION_MOVE.
            case 2: //'\002'
                if(settings != null)
                {
                    x /= zoom;
                    y /= zoom;
                    // Distance from the last accepted point, in unscaled units.
                    float touchX = Math.abs(x - lastX);
                    float touchY = Math.abs(y - lastY);
                    switch(settings.mode)
                    {
                        case 1: //'\001'
                            if((touchX >= 4F || touchY >= 4F) && touchX <= 160F || touchY <= 160F)
                            {
                                // Midpoint smoothing: the last point becomes the control point and
                                // the curve ends halfway to the new one; for example, last (10,10)
                                // and new (20,30) give quadTo(10,10,15,20).
                                currentStroke.path.quadTo(lastX, lastY, (x + lastX) / 2.0F, (y + lastY) / 2.0F);
                                lastX = x;
                                lastY = y;
                            }
                        break;
                        case 3: //'\003'
                            // Moves under 4 units on both axes are ignored and lastX and lastY are
                            // kept, so small jitters add up until they pass the threshold.
                            if(touchX >= 4F || touchY >= 4F)
                            {
                                linePath.quadTo(lastX, lastY, (x + lastX) / 2.0F, (y + lastY) / 2.0F);
                                lastX = x;
                                lastY = y;
                            }
                            break;
                        case 4: //'\004'
                            if(touchX >= 4F || touchY >= 4F)
                            {
                                curvePath.quadTo(lastX, lastY, (x + lastX) / 2.0F, (y + lastY) / 2.0F);
                                lastX = x;
                                lastY = y;
                            }
                            break;
                    }
                }
                invalidate();
                break;
            // Action 1 is ACTION_UP.
            case 1: //'\001'
                // Mode 1 release handling needs currentStroke, so it runs only after a mode 1
                // stroke has been started.
                if(settings != null)
                {
                    switch(settings.mode)
                    {
                        case 1: //'\001'
                            if(currentStroke == null)
                                break;
                            // Ends the path at the last accepted point, covering the half segment
                            // that the midpoint smoothing left out.
                            currentStroke.path.lineTo(lastX, lastY);
                            // This end point, 1 unit past the last point on each axis, is appended
                            // by the mode 2 eraser before hit testing.
                            currentStroke.endX = 1.0F + lastX;
                            currentStroke.endY = 1.0F + lastY;
                            break;
                        case 3: //'\003'
                            linePath.lineTo(lastX, lastY);
                            break;
                        case 2: //'\002'
                            // removes every stroke that touches a small square around the release point
                            if(strokes != null)
                            {
                                Path path;
                                int left;
                                int top;

                                for(int i = 0; i < strokes.size(); i++) {
                                    Stroke stroke = (Stroke)strokes.get(i);

                                    // Copies the path so that appending the end point for the test
                                    // leaves the stored stroke unchanged.
                                    path = new Path(stroke.path);
                                    path.lineTo(stroke.endX, stroke.endY);

                                    RectF rect = new RectF();
                                    path.computeBounds(rect, false);

                                    Region region = new Region();
                                    // setPath keeps the filled area of the path within its
                                    // truncated bounds; stroke width plays no part in the test.
                                    region.setPath(path, new Region((int)rect.left, (int)rect.top, (int)rect.right, (int)rect.bottom));

                                    // The test square spans 5 units each way from the truncated
                                    // release point; for example, a release at (100.7, 50.2) tests
                                    // (95,45) to (105,55).
                                    left = (int)lastX;
                                    top = (int)lastY;
                                    // op with INTERSECT returns true when the intersection is not
                                    // empty.
                                    if(region.op(new Region(left - 5, top - 5, left + 5, top + 5), Region.Op.INTERSECT))
                                    {
                                        strokes.remove(i);
                                        // Steps back so the element shifted into slot i is not
                                        // skipped.
                                        i--;
                                    }
                                }
                            }
                            break;
                        case 4: //'\004'
                            curvePath.lineTo(lastX, lastY);
                            break;
                        default:
                            break;
                    }
                }
                invalidate();
                // Cancelling the queued export means repeated releases restart the one-second
                // delay, and only the last release exports.
                if(pendingTask != null) {
                    removeCallbacks(pendingTask);
                }
                pendingTask = new PathViewTask(this, 1);
                postDelayed(pendingTask, 1000L);
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Affects only mode 1 strokes started later, since each Stroke copies the color at touch down;
     * modes 3 and 4 draw with strokePaint instead.
     */
    public void setColor(int newColor)
    {
        if(settings != null)
        {
            settings.color = newColor;
        }
    }

    /**
     * Replaces the settings and resets the mode to 0, so touches stop being consumed until setMode
     * is called.
     */
    public void setControl(ReaderHost readerHost)
    {
        settings = readerHost.getSettings().getSketchSettings();
        settings.mode = 0;
    }

    public void setExportListener(ExportCallback exportCallback)
    {
        exportListener = exportCallback;
    }

    public void setIndex(int pagenum)
    {
        index = pagenum;
        invalidate();
    }

    /**
     * A value outside 0 to 5, or a call without settings, is ignored.
     */
    public void setMode(int mode)
    {
        if(settings != null && mode >= 0 && mode <= 5)
        {
            settings.mode = mode;
        }
        return;
    }

    /**
     * There is no invalidate here, so the new zoom shows at the next redraw and applies to touches
     * from the next event.
     */
    public void setZoom(float newZoom)
    {
        zoom = newZoom;
    }
}
