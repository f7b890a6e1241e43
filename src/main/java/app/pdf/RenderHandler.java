/*
 * Renders PDF pages into bitmaps on this handler's looper and files the results in a CacheManager.
 * requestRender posts a PageRenderTask. handleMessage takes a pooled bitmap of the matching size
 * or creates one, then renders into it. It then stores the result in the cache of visible pages,
 * in the pending list near them, or nowhere, and returns displaced bitmaps to the pool or posts
 * them for recycling. Each handled task also queues a PageBoundsIdleHandler for its page.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.PdfiumCore;

import ads.DelegatingPredicate;
import app.cache.CacheManager;
import app.collections.Intrinsics;
import app.fileio2.FileSession;
import app.signature.ReusableLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class RenderHandler extends Handler {
    public final PDFView pdfView;
    public final PdfiumCore pdfiumCore;
    public final FileSession pdfDocument;
    public final CacheManager cacheManager;

    public RenderHandler(Looper looper, PDFView pdfView, PdfiumCore pdfiumCore, FileSession pdfDocument, CacheManager cacheManager) {
        super(looper);
        Intrinsics.checkNotNullParameter(looper, "looper");
        Intrinsics.checkNotNullParameter(pdfView, "pdfView");
        Intrinsics.checkNotNullParameter(pdfiumCore, "pdfiumCore");
        Intrinsics.checkNotNullParameter(pdfDocument, "pdfDocument");
        Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        this.pdfView = pdfView;
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
        this.cacheManager = cacheManager;
    }

    public final void requestRender(int page, int width, int height) {
        // Sizes of zero or below are dropped here, since Bitmap.createBitmap rejects them.
        if (width <= 0 || height <= 0) {
            return;
        }
        Message message = obtainMessage(1, new PageRenderTask(page, width, height));
        Intrinsics.checkNotNullExpressionValue(message, "obtainMessage(...)");
        sendMessage(message);
    }

    @Override
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The what code is not checked; any message whose obj is a PageRenderTask gets rendered.
        Object obj = msg.obj;
        PageRenderTask task = null;
        if (obj instanceof PageRenderTask) {
            task = (PageRenderTask) obj;
        }
        if (task == null) {
            return;
        }
        int page = task.page;
        int width = task.width;
        if (width <= 0) {
            return;
        }
        int height = task.height;
        if (height <= 0) {
            return;
        }
        CacheManager cacheManager = this.cacheManager;
        CopyOnWriteArrayList bitmapPool = (CopyOnWriteArrayList) cacheManager.bitmapPool;
        ReusableLambda reusable = new ReusableLambda(15);
        // Entries matched by the predicate are removed from the pool before a bitmap is chosen.
        bitmapPool.removeIf(new DelegatingPredicate(6, reusable));
        Bitmap bitmap = null;
        for (Object item : bitmapPool) {
            Bitmap candidate = (Bitmap) item;
            if (candidate.getWidth() == width && candidate.getHeight() == height) {
                bitmap = candidate;
                break;
            }
        }
        if (bitmap != null) {
            // A reused bitmap leaves the pool so it cannot be handed out again while this page
            // holds it.
            bitmapPool.remove(bitmap);
        } else {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        }
        Bitmap bitmap2 = bitmap;
        // A pooled bitmap may have been recycled after it was pooled, so a fresh one replaces it.
        if (bitmap2.isRecycled()) {
            bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(...)");
        }
        // If rendering throws, the bitmap is erased to color -1 and processing goes on, so the
        // page still gets a bitmap.
        try {
            this.pdfiumCore.p(this.pdfDocument, bitmap2, page, true);
        } catch (Exception e) {
            bitmap2.eraseColor(-1);
        }
        RenderedPage renderedPage = new RenderedPage(page, width, height, bitmap2);
        if (!renderedPage.dirty) {
            CopyOnWriteArrayList cache = (CopyOnWriteArrayList) cacheManager.cache;
            boolean contains = cache.contains(renderedPage);
            AtomicInteger lastVisible = (AtomicInteger) cacheManager.lastVisible;
            AtomicInteger firstVisible = (AtomicInteger) cacheManager.firstVisible;
            PDFView pdfView = (PDFView) cacheManager.pdfView;
            // A page that is already cached, or that lies outside firstVisible..lastVisible, goes
            // to pending instead of the cache. Example: with visible pages 3..6, page 9 is kept as
            // pending since 6 + 5 >= 9, while page 12 is past the five-page margin and is not
            // stored.
            if (contains || firstVisible.get() > page || lastVisible.get() < page) {
                CopyOnWriteArrayList pending = (CopyOnWriteArrayList) cacheManager.pending;
                if (!pending.contains(renderedPage) && (firstVisible.get() - 5 <= page && lastVisible.get() + 5 >= page)) {
                    ArrayList list = new ArrayList();
                    for (Object item : pending) {
                        if (((RenderedPage) item).page == page) {
                            list.add(item);
                        }
                    }
                    Iterator pendingIterator = list.iterator();
                    while (pendingIterator.hasNext()) {
                        Object oldItem = pendingIterator.next();
                        RenderedPage oldPage = (RenderedPage) oldItem;
                        pending.remove(oldPage);
                        Bitmap oldBitmap = oldPage.bitmap;
                        // A displaced bitmap is erased to 0 and pooled only while the pool holds
                        // fewer than 10 and the zoom is below 1.5. Otherwise its recycling is
                        // posted to the view.
                        if (bitmapPool.size() < 10 && pdfView.getZoom() < 1.5f && !oldBitmap.isRecycled()) {
                            oldBitmap.eraseColor(0);
                            bitmapPool.add(oldBitmap);
                        } else {
                            pdfView.post(new BitmapRecycler(oldBitmap, cacheManager, 1));
                        }
                    }
                    // Earlier entries for this page were removed just above, leaving one pending
                    // entry for it.
                    pending.add(renderedPage);
                }
            } else {
                ArrayList list = new ArrayList();
                for (Object item : cache) {
                    if (((RenderedPage) item).page == page) {
                        list.add(item);
                    }
                }
                Iterator cacheIterator = list.iterator();
                while (cacheIterator.hasNext()) {
                    Object oldItem = cacheIterator.next();
                    RenderedPage oldPage = (RenderedPage) oldItem;
                    cache.remove(oldPage);
                    Bitmap oldBitmap = oldPage.bitmap;
                    if (bitmapPool.size() < 10 && pdfView.getZoom() < 1.5f && !oldBitmap.isRecycled()) {
                        oldBitmap.eraseColor(0);
                        bitmapPool.add(oldBitmap);
                    } else {
                        pdfView.post(new BitmapRecycler2(oldBitmap, 0));
                    }
                }
                // As with pending, older cache entries for this page were removed first, so the
                // cache keeps one entry per page.
                cache.add(renderedPage);
                pdfView.getClass();
                pdfView.post(new PostRunnable(pdfView, 1));
            }
        }
        // Queued for every task that passes the size checks, even when the render was not stored,
        // and runs once when this looper next goes idle.
        getLooper().getQueue().addIdleHandler(new PageBoundsIdleHandler(this, page));
    }
}
