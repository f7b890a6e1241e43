/*
 * Draws a selectable page thumbnail: a rounded filled card, the bitmap fitted inside and clipped
 * to the card's shape, and a rounded border whose colour follows the checked state. onSizeChanged
 * computes the two rectangles that onDraw reuses. setBitmap and setChecked store their value and
 * request a redraw. One Paint is reused for every pass, so onDraw resets its style, xfermode and
 * shader as it goes.
 */
package com.test.hftq.tools.split;

import app.collections.NullChecks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

public final class SplitPageView extends View implements Checkable {
    public Bitmap bitmap;
    public boolean checked;
    public final Paint paint = new Paint();
    /**
     * Border rectangle, inset 1dp so the 2dp stroke centred on it stays inside the view.
     */
    public final RectF strokeRect = new RectF();
    /**
     * Area of the card fill and the bitmap, inset 2dp so it sits inside the border.
     */
    public final RectF contentRect = new RectF();

    public SplitPageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        NullChecks.checkNotNullParameter(context, "context");
        this.paint.setAntiAlias(true);
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        NullChecks.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(this.getContext(), 2131099762));
        // The corner radius is 14dp converted with the system display density; at density 2.0 that
        // is 28px.
        canvas.drawRoundRect(this.contentRect, 14.0f * Resources.getSystem().getDisplayMetrics().density, 14.0f * Resources.getSystem().getDisplayMetrics().density, paint);
        // SRC_ATOP draws the bitmap only where the rounded card already has pixels, which rounds
        // the bitmap's corners to match the card.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        int height = 0;
        // A null bitmap gives width and height 0, which skips the bitmap and leaves just the card
        // and border.
        int width = this.bitmap != null ? this.bitmap.getWidth() : 0;
        Bitmap current = this.bitmap;
        if(current != null) {
            height = current.getHeight();
        }

        // Fit the bitmap into contentRect keeping its aspect ratio, centred on the other axis.
        if(width > 0 && height > 0) {
            // Compares aspect ratios by cross-multiplying instead of dividing. Example: content
            // 200x300 and bitmap 400x200 give 120000 > 40000, so the bitmap is wider. The scale is
            // 0.5, the drawn height is 100, and 100px is inset above and below.
            if(((float)width) * this.contentRect.height() > ((float)height) * this.contentRect.width()) {
                float scale = this.contentRect.width() / ((float)width);
                float verticalInset = (this.contentRect.height() - ((float)height) * scale) / 2f;
                RectF target = new RectF(this.contentRect);
                target.inset(0f, verticalInset);
                canvas.drawBitmap(this.bitmap, null, target, paint);
            }
            else {
                // Taller-or-equal case: the height fills the area and the width is centred. Equal
                // ratios give an inset of 0.
                float scale = this.contentRect.height() / ((float)height);
                float horizontalInset = (this.contentRect.width() - ((float)width) * scale) / 2f;
                RectF target = new RectF(this.contentRect);
                target.inset(horizontalInset, 0f);
                canvas.drawBitmap(this.bitmap, null, target, paint);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f * Resources.getSystem().getDisplayMetrics().density);
        if(this.checked) {
            paint.setColor(ContextCompat.getColor(this.getContext(), 2131100456));
        }
        else {
            paint.setColor(ContextCompat.getColor(this.getContext(), 2131099746));
        }

        // The xfermode is cleared before the border so the stroke is drawn normally, not only over
        // existing pixels.
        paint.setShader(null);
        paint.setXfermode(null);
        canvas.drawRoundRect(this.strokeRect, 14f * Resources.getSystem().getDisplayMetrics().density, 14f * Resources.getSystem().getDisplayMetrics().density, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.strokeRect.set(0f, 0f, ((float)w), ((float)h));
        this.strokeRect.inset(1f * Resources.getSystem().getDisplayMetrics().density, 1f * Resources.getSystem().getDisplayMetrics().density);
        this.contentRect.set(0f, 0f, ((float)w), ((float)h));
        this.contentRect.inset(2f * Resources.getSystem().getDisplayMetrics().density, 2f * Resources.getSystem().getDisplayMetrics().density);
    }

    public final void setBitmap(Bitmap value) {
        // Null is accepted and draws the empty card. invalidate schedules onDraw with the new
        // value.
        this.bitmap = value;
        this.invalidate();
    }

    @Override
    public void setChecked(boolean value) {
        this.checked = value;
        this.invalidate();
    }

    @Override
    public final void toggle() {
        this.checked = !this.checked;
    }
}
