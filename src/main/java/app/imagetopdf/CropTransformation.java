/*
 * Glide bitmap transformation that cuts out the part of the bitmap given by a rectangle of
 * fractions of its width and height.
 */
package app.imagetopdf;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.collections.Intrinsics;
import kotlin.text.Charsets;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class CropTransformation extends BitmapTransformation {
    public final RectF cropRect;

    public CropTransformation(RectF rectF) {
        super();
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        this.cropRect = rectF;
    }

    @Override // app.transform.BitmapTransformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // The rectangle's text carries all four coordinates, so different crops get different disk
        // cache keys and equal crops share cached results.
        String str = "CropTransformation_" + this.cropRect;
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        messageDigest.update(bytes);
    }

    @Override // app.transform.BitmapTransformation
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Intrinsics.checkNotNullParameter(bitmapPool, "pool");
        Intrinsics.checkNotNullParameter(bitmap, "toTransform");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The crop rectangle is relative to the bitmap size
        RectF rectF = this.cropRect;
        // A full-size rectangle returns the input bitmap itself with no copy; only the width and
        // height are tested, not the origin.
        if (rectF.width() == 1.0f && rectF.height() == 1.0f) {
            return bitmap;
        }
        float f = width;
        // Fractions scale to pixels and are truncated: a 1000x800 bitmap with (0.25, 0.25, 0.75,
        // 0.75) gives x 250, y 200, width 500, height 400.
        int i3 = (int) (rectF.left * f);
        float f2 = height;
        int i4 = (int) (rectF.top * f2);
        int width2 = (int) (rectF.width() * f);
        int height2 = (int) (rectF.height() * f2);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, i3, i4, width2, height2);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        return bitmapCreateBitmap;
    }
}
