/*
 * Records freehand strokes as lists of points and draws them. In onTouchEvent, a down event starts
 * a new one-point stroke, which is appended to paths and kept in currentPath. Move events add
 * points while they stay inside the size recorded by onSizeChanged, and a move outside closes the
 * stroke with a point on the crossed edge. An up event adds the last point and ends the stroke.
 * onDraw replays every stroke through PathHelper into one reused Path with a single Paint.
 */
package com.test.hftq.reader.signature;

import common.ListHelpers;
import common.ShareFileTask;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import drawing.PathHelper;

import geometry.LineMath;

public final class SignatureDrawingBoard extends View {

    /**
     * Stroke that move events extend. It is null between strokes, so the next in-bounds move
     * starts a new stroke instead of drawing a line across the outside.
     */
    public ArrayList currentPath;
    public final Paint paint;
    public final Path path;
    public final ArrayList paths;
    /**
     * Zero until onSizeChanged runs, so before the first layout nearly every move counts as
     * outside the board.
     */
    public int viewWidth;
    public int viewHeight;

    public SignatureDrawingBoard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.paths = new ArrayList();
        this.paint = new Paint(1);
        this.path = new Path();
        this.paint.setColor(-16777216);
        this.paint.setStyle(Paint.Style.STROKE);
        // Width is 4 scaled by the system display density, for example 8 pixels at density 2.
        this.paint.setStrokeWidth(Resources.getSystem().getDisplayMetrics().density * 4.0F);
    }

    /**
     * Returns the live list the view appends to and draws, so later strokes show up in it and
     * changes made through it change what is drawn.
     */
    public final List<List<PointF>> getPathPointF() {
        return this.paths;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        List paths = this.paths;
        Iterator iterator = paths.iterator();

        // Each stroke is rebuilt into the shared path before it is drawn
        while (iterator.hasNext()) {
            List points = (List) iterator.next();
            PathHelper.fillFromPoints(this.path, points);
            canvas.drawPath(this.path, this.paint);
        }

    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.viewWidth = width;
        this.viewHeight = height;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Integer action;
        // A null event yields no action, so no branch runs, yet the view still redraws and returns
        // true.
        if (event != null) {
            action = event.getAction();
        } else {
            action = null;
        }

        List paths = this.paths;
        // Action 0 is a down event (MotionEvent.ACTION_DOWN); 2 below is a move and 1 an up.
        if (action != null && action == 0) {
            ArrayList stroke = ShareFileTask.arrayListOf(new PointF[]{new PointF(event.getX(), event.getY())});
            paths.add(stroke);
            this.currentPath = stroke;
        } else if (action != null && action == 2) {
            if (!(event.getX() < 0.0F) && !(event.getX() > (float) this.viewWidth) && !(event.getY() < 0.0F) && !(event.getY() > (float) this.viewHeight)) {
                List stroke = this.currentPath;
                if (stroke == null) {
                    ArrayList newStroke = ShareFileTask.arrayListOf(new PointF[]{new PointF(event.getX(), event.getY())});
                    paths.add(newStroke);
                    this.currentPath = newStroke;
                } else {
                    stroke.add(new PointF(event.getX(), event.getY()));
                }
            } else {
                // The pointer left the board: close the stroke at the crossed edge
                ArrayList stroke = this.currentPath;
                Object last;
                if (stroke != null) {
                    last = ListHelpers.lastOrNull(stroke);
                } else {
                    last = null;
                }
                PointF lastPoint = (PointF) last;
                // Each edge is tested on its own, so a move past a corner can add two edge points.
                // With no current stroke, nothing is added and the stroke is only cleared.
                if (lastPoint != null) {
                    if (event.getX() < 0.0F) {
                        float x = lastPoint.x;
                        // Fraction of the segment from the last point to the event at which x
                        // reaches 0: last x 20 and event x -10 give 20 / 30, about 0.67. edgeY
                        // comes from LineMath with this fraction.
                        float ratio = x / (x - event.getX());
                        float scaledY = event.getY() * ratio;
                        float edgeY = LineMath.interpolate(1, ratio, lastPoint.y, scaledY);
                        List current = this.currentPath;
                        if (current != null) {
                          current.add(new PointF(0.0F, edgeY));
                        }
                    }

                    if (event.getX() > (float) this.viewWidth) {
                        // Same fraction for the right edge: width 300, last x 280 and event x 320
                        // give 20 / 40 = 0.5.
                        float ratio = ((float) this.viewWidth - lastPoint.x) / (event.getX() - lastPoint.x);
                        float scaledY = event.getY() * ratio;
                        float edgeY = LineMath.interpolate(1, ratio, lastPoint.y, scaledY);
                        List current = this.currentPath;
                        if (current != null) {
                          current.add(new PointF((float) this.viewWidth, edgeY));
                        }
                    }

                    if (event.getY() < 0.0F) {
                        float y = lastPoint.y;
                        float ratio = y / (y - event.getY());
                        float scaledX = event.getX() * ratio;
                        float edgeX = LineMath.interpolate(1, ratio, lastPoint.x, scaledX);
                        List current = this.currentPath;
                        if (current != null) {
                          current.add(new PointF(edgeX, 0.0F));
                        }
                    }

                    if (event.getY() > (float) this.viewHeight) {
                        float ratio = ((float) this.viewHeight - lastPoint.y) / (event.getY() - lastPoint.y);
                        float scaledX = event.getX() * ratio;
                        float edgeX = LineMath.interpolate(1, ratio, lastPoint.x, scaledX);
                        List current = this.currentPath;
                        if (current != null) {
                          current.add(new PointF(edgeX, (float) this.viewHeight));
                        }
                    }
                }

                this.currentPath = null;
            }
        } else if (action != null && action == 1) {
            List stroke = this.currentPath;
            if (stroke != null) {
              stroke.add(new PointF(event.getX(), event.getY()));
            }

            this.currentPath = null;
        }

        // Returning true for every event, down included, keeps this view receiving the rest of the
        // gesture.
        this.invalidate();
        return true;
    }
}
