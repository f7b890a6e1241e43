/*
 * Connects a ScalableListLayout to Android gesture detection. It builds a pinch detector and a
 * scroll-and-tap detector whose listeners act on the layout, and it holds three animators made by
 * AnimatorProvider kinds 0, 1 and 2 inside Lazy holders. The layout's touch handling both writes
 * and reads downY.
 */
package app.scroll;

import app.util2.AppUtils;
import kotlin.Lazy;

import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

public final class TouchController {
    public final ScalableListLayout layout;
    public float downY;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    /**
     * Kind 0 serves the toolbar height, kind 1 offsetX and kind 2 offsetY, matching how the
     * release and tap handlers use them.
     */
    public final Lazy toolbarAnimator$delegate = AppUtils.lazy(new AnimatorProvider(this, 0));
    public final Lazy offsetXAnimator$delegate = AppUtils.lazy(new AnimatorProvider(this, 1));
    public final Lazy offsetYAnimator$delegate = AppUtils.lazy(new AnimatorProvider(this, 2));

    public TouchController(ScalableListLayout scalableListLayout) {
        this.layout = scalableListLayout;
        ScaleGestureListener scaleListener = new ScaleGestureListener(this);
        ScrollGestureListener scrollListener = new ScrollGestureListener(this);
        this.scaleDetector = new ScaleGestureDetector(scalableListLayout.getContext(), scaleListener);
        this.gestureDetector = new GestureDetector(scalableListLayout.getContext(), scrollListener);
    }

    public final ValueAnimator getToolbarAnimator() {
        return (ValueAnimator) this.toolbarAnimator$delegate.getValue();
    }
}
