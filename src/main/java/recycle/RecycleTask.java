/*
 * Frees a dropped bitmap's pixels when run, deferred to whichever thread the task is posted to.
 */
package recycle;

import android.graphics.Bitmap;

/**
 * Recycles a bitmap that BitmapCache has dropped. BitmapCache posts it to the reader's main
 * thread (ReaderEngine.post), so a bitmap still being drawn there is recycled only after that draw.
 * kind 1 is the only kind the cache makes: recycle the bitmap.
 */
public final class RecycleTask implements Runnable {
    public final Bitmap bitmap;
    public final int kind;

    public RecycleTask(Bitmap bitmap, int kind) {
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A null or already recycled bitmap is skipped, so running the task twice is harmless; any
        // other kind does nothing.
        if (kind == 1 && bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
