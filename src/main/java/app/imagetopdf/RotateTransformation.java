/*
 * Glide transformation that rotates the bitmap by angle degrees into a new bitmap, with the angle
 * in the cache key so each rotation is cached separately.
 */
package app.imagetopdf;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.collections.Intrinsics;
import kotlin.text.Charsets;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class RotateTransformation extends BitmapTransformation {
    public final float angle;

    public RotateTransformation(float f) {
        super();
        this.angle = f;
    }

    @Override // app.transform.BitmapTransformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        String str = "RotateTransformation_" + this.angle;
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        messageDigest.update(bytes);
    }

    @Override // app.transform.BitmapTransformation
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Intrinsics.checkNotNullParameter(bitmapPool, "pool");
        Intrinsics.checkNotNullParameter(bitmap, "toTransform");
        // The angle is truncated before this test, so any value strictly between -1 and 1, such as
        // 0.5, counts as no rotation and returns the input itself.
        if (((int) this.angle) == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(this.angle);
        // createBitmap sizes the output to the rotated bounds, so 90 degrees turns 400x300 into
        // 300x400; filtering smooths the pixels at other angles.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        return bitmapCreateBitmap;
    }
}
