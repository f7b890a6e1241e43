/*
 * Plain holder of reader state for one PDFView: seven PDFReaderActivity slots, the password
 * source, page position and count, a busy flag, a password and a scroll handle.
 */
package app.pdf;

import com.github.barteksc.pdfviewer.PDFView;
import com.test.hftq.reader.PDFReaderActivity;

import app.scroll.ScrollHandle;
import app.source.PasswordHolder;

public final class ViewerState {
    public PDFReaderActivity currentActivity;

    public PDFReaderActivity previousActivity;

    public PDFReaderActivity nextActivity;

    public PDFReaderActivity pendingActivity;

    public PDFReaderActivity savedActivity;

    public PDFReaderActivity overlayActivity;

    public PDFReaderActivity fallbackActivity;

    public final PasswordHolder source;

    public final PDFView pdfView;

    public int currentPage;

    public boolean busy;

    public String password;

    public ScrollHandle scrollHandle;

    public int pageCount;

    /**
     * Only pdfView and source come from arguments; the activity slots stay null, the counters
     * start at 0, busy starts false, and password and scrollHandle start null.
     */
    public ViewerState(PDFView pdfView, PasswordHolder source) {
        this.pdfView = pdfView;
        this.currentPage = 0;
        this.busy = false;
        this.password = null;
        this.scrollHandle = null;
        this.pageCount = 0;
        this.source = source;
    }
}
