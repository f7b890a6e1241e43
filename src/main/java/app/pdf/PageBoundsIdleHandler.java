/*
 * Rebuilds one page's overlay rectangle list when the RenderHandler's looper goes idle. It takes
 * the PdfFile the viewer returns for the page, gets a count from pdfiumCore, and stores one
 * (index, RectF) pair for each index below that count.
 */
package app.pdf;

import android.graphics.RectF;
import android.os.MessageQueue;
import android.util.Pair;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PageBoundsIdleHandler implements MessageQueue.IdleHandler {
    public final RenderHandler handler;
    public final int page;
    public PageBoundsIdleHandler(RenderHandler handler, int page) {
        this.handler = handler;
        this.page = page;
    }
    @Override
    public final boolean queueIdle() {
        RenderHandler handler = this.handler;
        PDFView pdfView = handler.pdfView;
        int page = this.page;
        PdfFile pdfFile = pdfView.G(page);
        if (pdfFile != null) {
            float pageWidth = pdfView.F(page);
            float pageHeight = pdfView.E(page);
            long nativeDocument = pdfFile.nativeDocument;
            int pageCount = pdfFile.pdfiumCore.d(pdfFile.document, nativeDocument);
            CopyOnWriteArrayList overlayRects = pdfFile.overlayRects;
            // Cleared before refilling so the list holds only this pass's pairs and none from an
            // earlier run for the page.
            overlayRects.clear();
            for (int i = 0; i < pageCount; ++i) {
                RectF rect = pdfFile.pdfiumCore.e(pdfFile.document, pdfFile.nativeDocument, i, (int) pageWidth, (int) pageHeight);
                overlayRects.add(new Pair(i, rect));
            }
        }
        // Returning false removes this handler after one run, so each queued instance fires once.
        return false;
    }
}
