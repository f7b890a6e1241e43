/*
 * Click listener that forwards each click to one of four static PDFView methods, passing the
 * stored viewer, with the method chosen by the action code fixed at construction.
 */
package app.pdf;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

public final class ClickHandler implements View.OnClickListener {
    public final PDFView viewer;

    public final int action;

    public ClickHandler(PDFView view, int arg) {
        this.action = arg;
        this.viewer = view;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0, 1 and 2 each have their own branch; every other value, negatives included,
        // takes the default branch.
        switch (action) {
            case 0:
                PDFView.d(this.viewer);
                break;
            case 1:
                PDFView.c(this.viewer);
                break;
            case 2:
                PDFView.a(this.viewer);
                break;
            default:
                PDFView.b(this.viewer);
                break;
        }
    }
}
