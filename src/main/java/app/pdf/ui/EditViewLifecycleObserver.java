package app.pdf.ui;

import android.animation.ValueAnimator;

import androidx.lifecycle.LifecycleOwner;

import com.test.hftq.reader.view.PDFEditView;

/**
 * Pauses and resumes the edit view's animation around two lifecycle callbacks. e must run before
 * c. e records in wasRunning whether the animator was running, then cancels it and drops the
 * pending collapse runnable. c restarts the animator if it had been running or the view is still
 * animating, and reschedules the collapse.
 */
public final class EditViewLifecycleObserver implements androidx.lifecycle.e_2 {

    public final PDFEditView view;

    public boolean wasRunning;

    public EditViewLifecycleObserver(PDFEditView view) {
        this.view = view;
    }

    @Override
    public final void c(LifecycleOwner owner) {
        if (this.wasRunning || this.view.animating) {
            ValueAnimator animator = this.view.animator;
            if (animator != null) {
                animator.start();
            }
            if (this.view.animating) {
                this.view.removeCallbacks(this.view.collapseRunnable);
                // Removing first keeps at most one pending collapse, due 2000 ms from now.
                this.view.postDelayed(this.view.collapseRunnable, 2000L);
            }
        }
    }

    @Override
    public final void e(LifecycleOwner owner) {
        PDFEditView view = this.view;
        ValueAnimator animator = view.animator;
        // Read before cancel, because cancel stops the animator and isRunning would then report
        // false.
        wasRunning = animator != null && animator.isRunning();
        animator = view.animator;
        if (animator != null) {
            animator.cancel();
        }
        view.removeCallbacks(view.collapseRunnable);
    }
}
