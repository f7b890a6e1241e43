/*
 * Holds a PDF view's page-cache state as public, thread-safe lists and counters that other classes
 * change in place; it has no logic of its own.
 */
package app.cache;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The PDF viewer's page cache (RenderHandler fills it): rendered pages of the visible range
 * (cache), rendered pages outside it (pending), and a pool of bitmaps to reuse (bitmapPool, also
 * read as entries). firstVisible..lastVisible is the page range the view shows.
 */
public final class CacheManager {
    public final PDFView pdfView;
    /**
     * Copy-on-write lists let readers iterate a snapshot while another thread changes them.
     */
    public final CopyOnWriteArrayList cache = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList pending = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList bitmapPool = new CopyOnWriteArrayList();
    /**
     * Same list object as bitmapPool, so a change under either name shows in both.
     */
    public final CopyOnWriteArrayList entries = bitmapPool;
    public final AtomicInteger firstVisible = new AtomicInteger(0);
    public final AtomicInteger lastVisible = new AtomicInteger(0);

    public CacheManager(PDFView pdfView) {
        this.pdfView = pdfView;
    }
}
