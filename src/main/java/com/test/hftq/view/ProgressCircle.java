/*
 * Draws a circular progress indicator with three Paints set up once in the constructor.
 * setProgress stores a clamped value and calls invalidate. The next onDraw then draws the ring,
 * the arc and the rounded percentage from that value inside the padded bounds.
 */
package com.test.hftq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round progress of the tool progress screens (merge, split, image to PDF): a grey ring, an
 * arc over it for the progress (0 to 1, from the top, clockwise) and the percentage in the middle.
 */
public class ProgressCircle extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw, so drawing allocates no rectangle.
     */
    private final RectF oval = new RectF();
    private float progress;

    public ProgressCircle(Context context) {
        this(context, null);
    }

    public ProgressCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are in dp: with density 2 the rings are 16 px wide and the text is 48 px.
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(Color.parseColor("#E6E6E6"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#E53935"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * density);
        textPaint.setColor(Color.BLACK);
    }

    /** The progress shown, from 0 (nothing) to 1 (done). */
    public float getProgress() {
        return progress;
    }

    /** Sets the progress (clamped to 0..1) and redraws. */
    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(1f, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval, so insetting by half its width keeps the ring inside
        // the padding.
        float inset = arcPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(oval, trackPaint);
        // -90 degrees is the top; a progress of 0.25 sweeps 90 degrees, a quarter turn.
        canvas.drawArc(oval, -90f, 360f * progress, false, arcPaint);
        // ascent is negative, so this baseline puts the text's vertical middle on the centre.
        float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        // Rounded to whole percent: 0.456 shows 46%.
        canvas.drawText(Math.round(progress * 100) + "%", oval.centerX(), y, textPaint);
    }
}
