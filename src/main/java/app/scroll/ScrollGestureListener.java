/*
 * Handles single-pointer gestures for the layout of the owning TouchController. A touch-down stops
 * the offset animations. A scroll first collapses or expands the toolbar and otherwise pans both
 * offsets within their limits. A tap toggles the toolbar through its animator.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchController owner;

    public ScrollGestureListener(TouchController touchController) {
        this.owner = touchController;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        ValueAnimator valueAnimator = (ValueAnimator) this.owner.offsetXAnimator$delegate.getValue();
        valueAnimator.cancel();
        ValueAnimator valueAnimator2 = (ValueAnimator) this.owner.offsetYAnimator$delegate.getValue();
        valueAnimator2.cancel();
        // Returning true claims the gesture, so the layout keeps receiving the rest of it.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // A positive distanceY means the content moves up, and the toolbar shrinks first while any
        // of it shows: 100 minus a 30-pixel scroll leaves 70, and the setter clamps results below
        // 0.
        if (distanceY > 0.0f && this.owner.layout.getToolbarHeight$office_release() > 0) {
            this.owner.layout.setToolbarHeight$office_release(this.owner.layout.getToolbarHeight$office_release() - ((int) distanceY));
            return true;
        } else if (distanceY < 0.0f && this.owner.layout.getToolbarHeight$office_release() < this.owner.layout.getMaxToolbarHeight() && this.owner.layout.getOffsetY() == 0.0f) {
            // Downward scrolls reopen the toolbar only while the content is at its very top.
            this.owner.layout.setToolbarHeight$office_release(this.owner.layout.getToolbarHeight$office_release() - ((int) distanceY));
            return true;
        } else {
            // Otherwise both axes pan, each clamped to 0 and its maximum.
            this.owner.layout.setOffsetX(this.owner.layout.getOffsetX() + distanceX);
            if (this.owner.layout.getOffsetX() < 0.0f) {
                this.owner.layout.setOffsetX(0.0f);
            } else if (this.owner.layout.getOffsetX() > this.owner.layout.getMaxOffsetX()) {
                this.owner.layout.setOffsetX(this.owner.layout.getMaxOffsetX());
            }

            this.owner.layout.setOffsetY(this.owner.layout.getOffsetY() + distanceY);
            if (this.owner.layout.getOffsetY() < 0.0f) {
                this.owner.layout.setOffsetY(0.0f);
            } else if (this.owner.layout.getOffsetY() > this.owner.layout.getMaxOffsetY()) {
                this.owner.layout.setOffsetY(this.owner.layout.getMaxOffsetY());
            }

            this.owner.layout.invalidate();
            return true;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Stops any running toolbar or vertical snap animation so the new animation starts from
        // the current height.
        this.owner.getToolbarAnimator().cancel();
        ValueAnimator valueAnimator = (ValueAnimator) this.owner.offsetYAnimator$delegate.getValue();
        valueAnimator.cancel();
        // A tap hides a toolbar that shows at all and shows one that is fully hidden.
        if (this.owner.layout.getToolbarHeight$office_release() > 0) {
            this.owner.getToolbarAnimator().setIntValues(this.owner.layout.getToolbarHeight$office_release(), 0);
        } else {
            this.owner.getToolbarAnimator().setIntValues(this.owner.layout.getToolbarHeight$office_release(), this.owner.layout.getMaxToolbarHeight());
        }
        this.owner.getToolbarAnimator().start();
        return true;
    }
}
