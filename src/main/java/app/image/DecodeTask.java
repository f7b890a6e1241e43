/*
 * Decodes one picture file in up to four attempts. A success stores the bitmap in the settings'
 * BitmapCache and posts the redraw message; an undecodable file or a missing cache ends the task
 * without either. Out-of-memory errors shape the next attempt, and any other exception ends the
 * task.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import document.RenderContext;

/**
 * Decodes a picture file that needs no conversion (types other than 2 and 3) on the background
 * executor, puts the bitmap in the reader's picture cache under its path and asks for a redraw
 * (the same message a finished conversion sends), so the next draw finds it. Out of memory empties
 * the cache once and otherwise retries at half the size.
 */
public final class DecodeTask implements Runnable {
    public final String path;
    public final BitmapFactory.Options options;
    public final RenderContext context;
    public final byte type;
    public final int imageIndex;

    public DecodeTask(String path, BitmapFactory.Options options, RenderContext context, byte type, int imageIndex) {
        this.path = path;
        this.options = options;
        this.context = context;
        this.type = type;
        this.imageIndex = imageIndex;
    }

    @Override
    public void run() {
        BitmapFactory.Options decodeOptions = options;
        for (int attempt = 0; attempt < 4; attempt++) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);
                BitmapCache cache = context.getSettings().getBitmapCache();
                if (bitmap != null && cache != null) {
                    cache.put(path, bitmap);
                    context.postMessage(-268435456, null);
                }
                return;
            } catch (OutOfMemoryError error) {
                BitmapCache cache = context.getSettings().getBitmapCache();
                // Only the first failure may clear the cache, and only while it holds bitmaps; the
                // same options are then retried unchanged.
                if (attempt == 0 && cache != null && BitmapCache.hasBitmaps()) {
                    cache.clear();
                    continue;
                }
                if (decodeOptions == null) {
                    decodeOptions = new BitmapFactory.Options();
                    decodeOptions.inSampleSize = 2;
                } else {
                    // An unset sample size counts as 1. With null options and nothing to clear,
                    // the four attempts decode at full size, then at sample 2, 4 and 8; a fourth
                    // failure ends the loop with nothing cached or posted.
                    decodeOptions.inSampleSize = Math.max(1, decodeOptions.inSampleSize) * 2;
                }
            } catch (Exception error) {
                return;
            }
        }
    }
}
