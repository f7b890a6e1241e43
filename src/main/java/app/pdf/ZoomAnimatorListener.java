/*
 * Drives a PDFView zoom from a float ValueAnimator. Each frame passes the animated value and a
 * fixed point (startX, startY) to W on the view, reached through owner.d. When the animation ends
 * it calls M() on the view and f() on the owner. Start, repeat and cancel do nothing.
 */
package app.pdf;

import app.core.AnimationManager;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;

import com.github.barteksc.pdfviewer.PDFView;

public final class ZoomAnimatorListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public final AnimationManager owner;
    public final float startX;
    public final float startY;

    /**
     * The two floats become the point passed to W on every frame.
     */
    public ZoomAnimatorListener(AnimationManager animationManager, float f, float f2) {
        this.owner = animationManager;
        this.startX = f;
        this.startY = f2;
    }

    /**
     * Left empty, because Animator also calls onAnimationEnd after a cancel, and that does the
     * cleanup.
     */
    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        AnimationManager animationManager = this.owner;
        ((PDFView) animationManager.d).M();
        animationManager.f();
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator made from float values.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ((PDFView) this.owner.d).W(floatValue, new PointF(this.startX, this.startY));
    }
}
