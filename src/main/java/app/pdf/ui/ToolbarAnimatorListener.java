/*
 * Animator listener for PDFToolbar that acts only when an animation ends; start, repeat and cancel
 * return without doing anything for either ID. On end it posts a ToolbarResetTask, which clears
 * the toolbar's resetPending flag. The flag is therefore cleared only after the end callback has
 * returned.
 */
package app.pdf.ui;

import android.animation.Animator;

import com.test.hftq.reader.view.PDFToolbar;

public final class ToolbarAnimatorListener implements Animator.AnimatorListener {
    
    public final PDFToolbar toolbar;
    public final int ID;

    public ToolbarAnimatorListener(PDFToolbar toolbar, int id) {
        this.ID = id;
        this.toolbar = toolbar;
    }

    /**
     * Cancelling does not skip the reset: Animator.cancel also delivers onAnimationEnd, which
     * posts the task.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (ID) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (ID) {
            case 0:
                final PDFToolbar toolbar = this.toolbar;
                // Posting defers the reset until this callback returns. When the toolbar is not
                // attached, the view holds the task until it is attached.
                toolbar.post(new ToolbarResetTask(toolbar, 0));
                return;
            default:
                // Every ID other than 0 posts the reset with ID 1, whatever its own value;
                // ToolbarResetTask treats 0 and 1 identically.
                final PDFToolbar pdfToolbar2 = this.toolbar;
                pdfToolbar2.post(new ToolbarResetTask(pdfToolbar2, 1));
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (ID) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (ID) {
            case 0:
                return;
            default:
                return;
        }
    }

    private void onAnimationFinish(Animator animator){
    }

    private void onAnimationStop(Animator animator){
    }

    private void onAnimationResume(Animator animator){
    }

    private void onAnimationPause(Animator animator){
    }

    private void onAnimationPrepare(Animator animator){
    }

    private void onAnimationBegin(Animator animator){
    }
}
