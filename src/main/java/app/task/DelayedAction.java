/*
 * Runs one delayed step chosen by kind. Only kind 2 does anything, and for it target must be a
 * DragPinchManager.
 */
package app.task;

import app.pdf.DragPinchManager;

/**
 * Posted by the PDF viewer's DragPinchManager half a second after a scroll gesture ended (kind
 * 2): unless a fling is still running, the view snaps to the nearest page when it shows one page
 * at a time.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            DragPinchManager manager = (DragPinchManager) target;
            // Checked when the action runs, not when it was posted, so a fling started during the
            // delay skips the snap.
            if (!manager.animator.flinging) {
                manager.viewer.snapToPage();
            }
        }
    }
}
