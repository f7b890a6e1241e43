/*
 * Runnable that runs one of two deferred actions on the PDF reader activity, picked by the mode
 * given at construction. Mode 0 clears window flag 128 (FLAG_KEEP_SCREEN_ON), so the screen can
 * time out again; any other mode passes the PDF view's current page and false to its K method.
 */
package app.reader;

import com.test.hftq.reader.PDFReaderActivity;

public final class DelayedTask implements Runnable {
    public final int mode;
    public final PDFReaderActivity activity;

    public DelayedTask(PDFReaderActivity pDFReaderActivity, int i) {
        this.mode = i;
        this.activity = pDFReaderActivity;
    }

    @Override
    public final void run() {
        PDFReaderActivity pDFReaderActivity = this.activity;
        switch (this.mode) {
            case 0:
                boolean z = PDFReaderActivity.sInstanceActive;
                pDFReaderActivity.getWindow().clearFlags(128);
                return;
            default:
                boolean z2 = PDFReaderActivity.sInstanceActive;
                int cp = pDFReaderActivity.getPdfView().getCurrentPage();
                pDFReaderActivity.getPdfView().K(cp, false);
                return;
        }
    }
}
