/*
 * Runnable that recycles one bitmap and then removes entries from a cache's list with removeIf.
 * The action code chosen at construction picks which predicate is built: 0 builds one pair and any
 * other value builds another. cache.entries is cast to CopyOnWriteArrayList, so it must be one at
 * run time or run throws ClassCastException.
 */
package app.pdf;

import android.graphics.Bitmap;

import app.signature.ReusableLambda;
import ads.DelegatingPredicate;
import app.cache.CacheManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BitmapRecycler implements Runnable {
    public final int action;

    public final Bitmap bitmap;

    public final CacheManager cache;

    public BitmapRecycler(Bitmap bitmap, CacheManager cache, int action) {
        this.action = action;
        this.bitmap = bitmap;
        this.cache = cache;
    }

    @Override
    public final void run() {
        int action = this.action;
        CacheManager cache = this.cache;
        Bitmap bitmap = this.bitmap;

        switch (action) {
            default:
                // The bitmap is recycled before the list is pruned, so it cannot be drawn again
                // whatever the predicate removes.
                bitmap.recycle();
                ((CopyOnWriteArrayList) cache.entries).removeIf(new DelegatingPredicate(8, new ReusableLambda(17)));
                return;
            case 0:
                bitmap.recycle();
                ((CopyOnWriteArrayList) cache.entries).removeIf(new DelegatingPredicate(7, new ReusableLambda(16)));
        }
    }
}
