/*
 * Runnable that recycles the bitmap it holds when run; RenderHandler posts it to the view so
 * recycling happens there.
 */
package app.pdf;

import android.graphics.Bitmap;

public final class BitmapRecycler2 implements Runnable {
    public final int mode;
    public final Bitmap bitmap;
    public BitmapRecycler2(Bitmap bitmap, int mode) {
        this.mode = mode;
        this.bitmap = bitmap;
    }
    @Override
    public final void run() {
        // Every mode value, 0 included, recycles the bitmap the same way.
        switch (mode) {
            case 0:
                bitmap.recycle();
                return;
            default:
                bitmap.recycle();
                return;
        }
    }
}
