/*
 * Runs the PDF view's motion one piece at a time. Each animate call first cancels whatever
 * animation or fling is running, then starts a 400 ms decelerating ValueAnimator. The current
 * animator is kept in animation so that the next call or stopAnimation can cancel it. Flings live
 * in scroller; computeFling polls it on every computeScroll and, once the fling runs out, hides
 * the scroll handle through f.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import app.pdf.PageOffsetAnimatorListener;
import app.pdf.ZoomAnimatorListener;
import app.scroll.ScrollHandleBase;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * The PDF viewer's animations (the fork's AnimationManager): scrolling one axis to an offset
 * (PageOffsetAnimatorListener), zooming about a point (ZoomAnimatorListener) and flinging with an
 * OverScroller that the view drives from computeScroll. view and d are the same PDFView (the
 * listeners read it as d, DragPinchManager as view).
 */
public final class AnimationManager {
    public final PDFView view;
    public final PDFView d;
    public final OverScroller scroller;
    public boolean flinging;
    public ValueAnimator animation;

    public AnimationManager(PDFView view) {
        this.view = view;
        this.d = view;
        this.scroller = new OverScroller(view.getContext());
    }

    /** Scrolls the x offset from xFrom to xTo. */
    public void animateX(float xFrom, float xTo) {
        stopAnimation();
        animation = ValueAnimator.ofFloat(xFrom, xTo);
        // The listener tells the two axes apart by this number: 0 here, 1 in animateY.
        PageOffsetAnimatorListener listener = new PageOffsetAnimatorListener(this, 0);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.addUpdateListener(listener);
        // Registered both as update listener and as life-cycle listener, so it receives every
        // frame's value and also the end or cancel event.
        animation.addListener(listener);
        animation.setDuration(400);
        animation.start();
    }

    /** Scrolls the y offset from yFrom to yTo. */
    public void animateY(float yFrom, float yTo) {
        stopAnimation();
        animation = ValueAnimator.ofFloat(yFrom, yTo);
        PageOffsetAnimatorListener listener = new PageOffsetAnimatorListener(this, 1);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.addUpdateListener(listener);
        animation.addListener(listener);
        animation.setDuration(400);
        animation.start();
    }

    /** Zooms from zoomFrom to zoomTo about (centerX, centerY). */
    public void o(float centerX, float centerY, float zoomFrom, float zoomTo) {
        stopAnimation();
        animation = ValueAnimator.ofFloat(zoomFrom, zoomTo);
        animation.setInterpolator(new DecelerateInterpolator());
        ZoomAnimatorListener listener = new ZoomAnimatorListener(this, centerX, centerY);
        animation.addUpdateListener(listener);
        animation.addListener(listener);
        animation.setDuration(400);
        animation.start();
    }

    /** Called from the view's computeScroll: moves the view along a running fling. */
    public void computeFling() {
        // True while the fling still has distance left; each call also advances the scroller's
        // position to the current time.
        if (scroller.computeScrollOffset()) {
            view.N(scroller.getCurrX(), scroller.getCurrY(), true);
            view.L();
        } else if (flinging) {
            flinging = false;
            view.M();
            f();
        }
    }

    /** Stops a running animation and fling. */
    public void stopAnimation() {
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
        flinging = false;
        // After forceFinished the next computeScrollOffset returns false, and flinging is already
        // false, so computeFling neither moves the view nor runs the end step after a stop.
        scroller.forceFinished(true);
    }

    /** After an animation: hides the scroll handle a moment later. */
    public void f() {
        ScrollHandleBase handle = view.getScrollHandle();
        if (handle != null) {
            handle.hideDelayed();
        }
    }
}
