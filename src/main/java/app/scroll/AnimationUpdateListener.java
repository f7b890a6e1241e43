/*
 * Copies each frame of a ValueAnimator into the owner's ScalableListLayout, and kind picks which
 * property the frame sets. The animated value is read as a Number, so both float and int animators
 * fit every kind, and the int case drops any fraction.
 */
package app.scroll;

import android.animation.ValueAnimator;

/**
 * Applies the animated value of one of TouchController's animators (AnimatorProvider) to its layout,
 * by kind: 0 offsetX (float), 1 the toolbar height (int), any other offsetY (float).
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TouchController owner;
    public final int kind;

    public AnimationUpdateListener(TouchController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The layout is read from the owner on every frame, so a layout replaced mid-animation
        // gets the remaining frames.
        ScalableListLayout layout = owner.layout;
        Object value = animation.getAnimatedValue();
        // Case 0 and the default call invalidate after setting an offset, so the new position is
        // drawn on the next frame; case 1 makes no such call.
        switch (kind) {
            case 0:
                layout.setOffsetX(((Number) value).floatValue());
                layout.invalidate();
                return;
            case 1:
                layout.setToolbarHeight$office_release(((Number) value).intValue());
                return;
            default:
                layout.setOffsetY(((Number) value).floatValue());
                layout.invalidate();
                return;
        }
    }
}
