/*
 * Builds one of three ValueAnimators on request, picked by animatorType, so TouchController can
 * pass each instance to a Lazy holder as its factory. Type 0 gives an int animator; type 1 and
 * every other value give a float animator. Each animator gets an AnimationUpdateListener bound to
 * the owning TouchController with its own kind number, a decelerate curve and a 400 ms duration.
 */
package app.scroll;

import kotlin.jvm.functions.Function0;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

public final class AnimatorProvider implements Function0 {
    public final int animatorType;
    public final TouchController owner;

    public AnimatorProvider(TouchController touchController, int animatorType) {
        this.animatorType = animatorType;
        this.owner = touchController;
    }

    @Override
    public final Object invoke() {
        switch (this.animatorType) {
            case 0: {
                // Toolbar height
                ValueAnimator animator = ValueAnimator.ofInt(new int[0]);
                // The animator is created with no values; the release and tap handlers call
                // setIntValues with the current and target height before each start.
                animator.addUpdateListener(new AnimationUpdateListener(this.owner, 1));
                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(400L);
                return animator;
            }
            case 1: {
                // Horizontal offset
                ValueAnimator animator = ValueAnimator.ofFloat(new float[0]);
                animator.addUpdateListener(new AnimationUpdateListener(this.owner, 0));
                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(400L);
                return animator;
            }
            // Reached for type 2, which TouchController passes, and for any other value that is
            // neither 0 nor 1.
            default: {
                // Vertical offset
                ValueAnimator animator = ValueAnimator.ofFloat(new float[0]);
                animator.addUpdateListener(new AnimationUpdateListener(this.owner, 2));
                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(400L);
                return animator;
            }
        }
    }
}
