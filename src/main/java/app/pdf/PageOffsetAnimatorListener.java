/*
 * Moves a PDFView along one axis from a float ValueAnimator. Each frame writes the animated value
 * into the x or y offset, as chosen by type, keeps the other axis at its current value and then
 * calls L() on the view. When the animation ends it calls M() on the view and f() on the manager.
 * The view is always reached by casting manager.d to PDFView, so d must hold a PDFView whenever
 * this listener runs.
 */
package app.pdf;

import app.core.AnimationManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.github.barteksc.pdfviewer.PDFView;

public final class PageOffsetAnimatorListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    // 0 animates the x offset, any other value the y offset
    public final int type;
    public final AnimationManager manager;

    /**
     * The int argument becomes type: 0 drives the x offset and any other value drives y.
     */
    public PageOffsetAnimatorListener(AnimationManager animationManager, int i) {
        this.type = i;
        this.manager = animationManager;
    }

    /**
     * Both branches do the same thing. Cancelling calls only M(), but Animator also calls
     * onAnimationEnd after a cancel, so f() still runs then.
     */
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 0:
                ((PDFView) this.manager.d).M();
                return;
            default:
                ((PDFView) this.manager.d).M();
                return;
        }
    }

    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                AnimationManager animationManager = this.manager;
                ((PDFView) animationManager.d).M();
                animationManager.f();
                return;
            default:
                AnimationManager animationManager2 = this.manager;
                ((PDFView) animationManager2.d).M();
                animationManager2.f();
                return;
        }
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                // The cast needs an animator made from float values; any other value type throws
                // ClassCastException here.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                AnimationManager animationManager = this.manager;
                PDFView pdfView = (PDFView) animationManager.d;
                // The y offset is read again on each frame, so a scroll elsewhere during the
                // animation is kept and only x moves.
                pdfView.N(floatValue, pdfView.getCurrentYOffset(), true);
                ((PDFView) animationManager.d).L();
                return;
            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                AnimationManager animationManager2 = this.manager;
                PDFView pdfView2 = (PDFView) animationManager2.d;
                // Mirror of the x case: x is read again on each frame and the animated value
                // drives y.
                pdfView2.N(pdfView2.getCurrentXOffset(), floatValue2, true);
                ((PDFView) animationManager2.d).L();
                return;
        }
    }
}
