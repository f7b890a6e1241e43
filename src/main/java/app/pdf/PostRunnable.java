/*
 * Chosen by kind: kind 1 starts a ViewTask of kind 1, and anything else just invalidates the view.
 */
package app.pdf;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Posted to the PDF view from its worker threads: kind 1 after a page was rendered into the cache
 * (RenderHandler), kind 2 after search highlights changed (SearchHandler). Both redraw the view.
 */
public final class PostRunnable implements Runnable {
    public final PDFView pdfView;
    public final int kind;

    public PostRunnable(PDFView pdfView, int kind) {
        this.pdfView = pdfView;
        this.kind = kind;
    }

    @Override
    public void run() {
        // ViewTask runs inline on this thread, not posted again; any kind but 1, not only 2,
        // invalidates.
        if (kind == 1) {
            // the first page drawn moves the view from loaded (2) to shown (3)
            new ViewTask(pdfView, 1).run();
        } else {
            pdfView.invalidate();
        }
    }
}
