/*
 * Glide calls transform with its bitmap pool. The copy is taken from that pool rather than
 * allocated fresh, and it is what Glide receives back.
 */
package app.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * The base of the image-to-PDF filters (FilterTransformation): transform hands back a mutable
 * ARGB_8888 copy of the bitmap from Glide's pool, so a filter may change its pixels in place
 * without touching the bitmap Glide decoded (which may be cached or immutable).
 */
public abstract class BaseBitmapTransformation extends BitmapTransformation {
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Sized to the source, not to outWidth × outHeight: a 4000 × 3000 decode stays 4000 ×
        // 3000.
        Bitmap copy = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        // With a null paint, pixels go over unchanged at the top-left corner.
        new android.graphics.Canvas(copy).drawBitmap(toTransform, 0.0f, 0.0f, null);
        return copy;
    }
}
