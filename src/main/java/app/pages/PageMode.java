/*
 * A value object for one page of an open document plus a thumbnail flag, equal by the document's
 * identity and the other fields' values. loadPageBatch reads the page's point size through the
 * application's PdfiumCore into caller-owned IntRefs and leaves them untouched on failure.
 */
package app.pages;

import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.application.RBApplication;

import app.fileio2.FileSession;

import kotlin.jvm.internal.Ref;

/**
 * One page of an open PDF, as the split screens show it: the model their lists hand to Glide for
 * the page picture (the Kotlin code names it PageItem). Two pages are the same model when they are
 * the same page of the same open document drawn the same way, so Glide's caches can key on it.
 */
public class PageMode {
    public final FileSession document;
    public final int pageIndex;
    /** True for the small pictures of the page lists, false for a full page. */
    public final boolean thumbnail;

    public PageMode(FileSession document, int pageIndex, boolean thumbnail) {
        this.document = document;
        this.pageIndex = pageIndex;
        this.thumbnail = thumbnail;
    }

    /**
     * Reads the page's size in points into height and width (the callers start them at 1414 and
     * 1000, an A4 page's shape); they keep those values when the page cannot be read.
     */
    public final void loadPageBatch(Ref.IntRef height, Ref.IntRef width) {
        // Anything but a PdfiumCore, null included, makes the call a no-op.
        Object core = RBApplication.lazyComponent.getValue();
        if (!(core instanceof PdfiumCore)) {
            return;
        }
        PdfiumCore pdfiumCore = (PdfiumCore) core;
        try {
            pdfiumCore.openPage(document, pageIndex);
            int w = pdfiumCore.getPageWidthPoint(document, pageIndex);
            int h = pdfiumCore.getPageHeightPoint(document, pageIndex);
            // Both sides must be positive, so a zero or failed reading never leaves one side
            // updated and the other at its default.
            if (w > 0 && h > 0) {
                width.element = w;
                height.element = h;
            }
        } catch (RuntimeException e) {
            // An unreadable page keeps the default shape.
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageMode)) {
            return false;
        }
        PageMode page = (PageMode) other;
        // The document is compared by reference, so two sessions over the same file give different
        // models.
        return document == page.document && pageIndex == page.pageIndex && thumbnail == page.thumbnail;
    }

    @Override
    public int hashCode() {
        // identityHashCode agrees with the reference test in equals; doubling frees the low bit
        // for the flag, so a page's thumbnail and full picture hash differently.
        return (System.identityHashCode(document) * 31 + pageIndex) * 2 + (thumbnail ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PageMode(page=" + pageIndex + ", thumbnail=" + thumbnail + ")";
    }
}
