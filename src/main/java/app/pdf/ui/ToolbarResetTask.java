/*
 * Clears PDFToolbar's resetPending flag when run. Both ID branches do the same thing, so the ID
 * that ToolbarAnimatorListener passes does not change the outcome.
 */
package app.pdf.ui;

import com.test.hftq.reader.view.PDFToolbar;

public final class ToolbarResetTask implements Runnable {

    public final int ID;
    public final PDFToolbar toolbar;

    public ToolbarResetTask(PDFToolbar toolbar, int id) {
        this.ID = id;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (ID) {
            case 0:
                toolbar.resetPending = false;
                return;
            default:
                toolbar.resetPending = false;
                return;
        }
    }
}
