/*
 * The methods come in two groups: setupLayout and destroyLayout attach and detach the handle on
 * one PDFView, and setScroll, setPageNum and hideDelayed update it while it is attached.
 */
package app.scroll;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * The PDF viewer's scroll handle as the view drives it (the fork's ScrollHandle interface):
 * attached once a document is loaded, moved with the scroll position, showing the page number.
 */
public interface ScrollHandleBase {
    void setupLayout(PDFView pdfView);

    void destroyLayout();

    /** position: 0 at the document's start, 1 at its end. */
    void setScroll(float position);

    void setPageNum(int pageNum);

    void hideDelayed();
}
