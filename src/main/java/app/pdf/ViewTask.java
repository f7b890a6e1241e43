/*
 * Runnable that applies one of three actions to a PDFView, chosen by the action code: 0 passes the
 * viewer's T to S.a and then sets T to null, 1 moves o0 from 2 to 3 before redrawing, and any
 * other value just redraws.
 */
package app.pdf;

import com.github.barteksc.pdfviewer.PDFView;

public final class ViewTask implements Runnable {
    public final int action;

    public final PDFView viewer;

    public ViewTask(PDFView view, int action) {
        this.action = action;
        this.viewer = view;
    }

    @Override
    public final void run() {
        switch (action) {
            default:
                this.viewer.invalidate();
                break;
            case 0:
                PDFView pdfView = this.viewer;
                pdfView.S.a(pdfView.T);
                // With T cleared after the call, a second run of action 0 passes null to S.a.
                pdfView.T = null;
                break;
            case 1:
                int pdfSurface = this.viewer.o0;
                PDFView view = this.viewer;
                // Only the value 2 changes; any other o0 is left as it is and the view is still
                // redrawn.
                if (pdfSurface == 2)  {
                    view.o0 = 3;
                }
                view.invalidate();
                break;
        }
    }
}
