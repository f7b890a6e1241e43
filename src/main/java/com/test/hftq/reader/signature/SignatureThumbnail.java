/*
 * Draws a signature's default bitmap scaled into the view. setSignature fetches the bitmap, and
 * setBitmap stores its full size as sourceRect and copies it into destRect. updateDestRect
 * rebuilds destRect from sourceRect whenever the bitmap or the view size changes, and onDraw then
 * draws the sourceRect part of the bitmap into destRect.
 */
package com.test.hftq.reader.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.model.Signature;

public final class SignatureThumbnail extends View {

    public Bitmap bitmap;
    public final Paint paint;
    public final Rect sourceRect;
    public final Rect destRect;
    public int viewWidth;
    public int viewHeight;
    public Signature signature;

    public SignatureThumbnail(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.paint = new Paint(1);
        this.sourceRect = new Rect();
        this.destRect = new Rect();
    }

    /**
     * A null bitmap leaves both rectangles 0 by 0, so updateDestRect does nothing and onDraw draws
     * nothing.
     */
    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        int width;
        if (bitmap != null) {
            width = bitmap.getWidth();
        } else {
            width = 0;
        }

        int height;
        if (bitmap != null) {
            height = bitmap.getHeight();
        } else {
            height = 0;
        }

        Rect source = this.sourceRect;
        source.set(0, 0, width, height);
        // Copying the source size into destRect first lets the zero-size check in updateDestRect
        // pass for a new bitmap.
        this.destRect.set(source);
        this.updateDestRect();
    }

    // Fits the bitmap into the view: wide images get a 4:3 box, others fill the height
    public final void updateDestRect() {
        Rect dest = this.destRect;
        int width = dest.width();
        // Any zero size, from no bitmap or a view not yet laid out, leaves destRect unchanged.
        if (width != 0 && dest.height() != 0 && this.viewWidth != 0 && this.viewHeight != 0) {
            dest.set(this.sourceRect);
            float scaledWidth;
            // Wide means width over height above 4/3. An 800x400 bitmap in a 400x300 view gets a
            // box 400 wide with scale 0.5 and height 200, offset to (0,50,400,250). The box width
            // follows the view height only, so it can be wider than a narrow view.
            if (dest.width() * 3 > dest.height() * 4) {
                scaledWidth = (float) this.viewHeight * 4.0F / 3.0F;
                float scale = scaledWidth / (float) dest.width();
                float scaledHeight = (float) dest.height() * scale;
                dest.right = (int) scaledWidth;
                dest.bottom = (int) scaledHeight;
                dest.offset((int) (((float) this.viewWidth - scaledWidth) / 2), (this.viewHeight - dest.height()) / 2);
            } else {
                int height = this.viewHeight;
                // Example: 300x400 in a 400x300 view scales by 0.75 to 225x300 and is centered
                // horizontally at left 87.
                float scale = (float) height / (float) dest.height();
                dest.right = (int) ((float) dest.width() * scale);
                dest.bottom = height;
                dest.offset((this.viewWidth - dest.width()) / 2, 0);
            }

            this.invalidate();
        }
    }

    public final Signature getSignature() {
        return this.signature;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, this.sourceRect, this.destRect, this.paint);
        }

    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.viewWidth = width;
        this.viewHeight = height;
        this.updateDestRect();
    }

    public final void setSignature(Signature signature) {
        this.signature = signature;
        Bitmap bitmap;
        if (signature != null) {
            bitmap = signature.getDefaultBitmap(this.getContext());
        } else {
            bitmap = null;
        }

        this.setBitmap(bitmap);
        this.invalidate();
    }
}
