/*
 * One Runnable class serves several posted steps: it keeps a target and a kind code, and run casts
 * the target only for the kind it handles, so any other kind does nothing.
 */
package tasks;

import app.scroll.ScalableListLayout;

/**
 * A delayed step posted by a view. Kind 4 (ScalableListLayout.setDefaultPage): one second after a
 * default page was applied, the pending page is dropped, so later size changes keep the reader's
 * own scroll position instead of jumping back to it.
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
        if (kind == 4) {
            ((ScalableListLayout) target).defaultPage = -1;
        }
    }
}
