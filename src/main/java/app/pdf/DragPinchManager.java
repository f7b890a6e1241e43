/*
 * Touch controller for a PDFView: onTouch feeds every event to a ScaleGestureDetector and, unless
 * a tool mode or a drag claims it, to a GestureDetector that calls the listener methods below.
 * Tool mode 3 (the viewer's k0) sends raw coordinates to the viewer; modes 1, 2 and 4 hit-test,
 * move or resize the viewer's O rectangle. The dragging, scrolling and scaling flags carry state
 * between callbacks: drags go to Q, a scroll is finished on ACTION_UP, and onScaleBegin and
 * onScaleEnd bracket a pinch. A fling either snaps page by page or is handed to the animator's
 * OverScroller.
 */
package app.pdf;

import app.core.AnimationManager;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import com.github.barteksc.pdfviewer.PDFView;
import com.test.hftq.reader.PDFReaderActivity;

import app.reader.ReaderContext;
import app.scroll.ScrollHandle;
import app.scroll.ScrollHandleBase;
import app.task.DelayedAction;
import app.ui2.AppUtils;

import java.util.Arrays;

public final class DragPinchManager
implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {
    public PDFView viewer;

    public AnimationManager animator;

    public GestureDetector gestureDetector;

    public ScaleGestureDetector scaleDetector;

    /**
     * When false, onScroll moves the content only while the viewer's v differs from its b.
     */
    public boolean scrollAllowed;

    /**
     * Set by onLongPress or by a true J result on ACTION_DOWN and cleared on every ACTION_UP;
     * while set, moves go to the viewer's Q and the GestureDetector is not fed.
     */
    public boolean dragging;

    /**
     * Set by onScroll and cleared on the next ACTION_UP, where it triggers the scroll-end steps
     * and suppresses the V and x calls for that release.
     */
    public boolean scrolling;

    /**
     * True between onScaleBegin and onScaleEnd; onScroll skips the viewer's L while it is set.
     */
    public boolean scaling;

    /**
     * Chooses the page-snapping branch of onFling over a free OverScroller fling.
     */
    public boolean snapEnabled;

    /**
     * Part of the overlay rectangle being dragged: -1 none, 0 the whole rectangle,
     * -2 the top-left corner, 1 to 4 a corner being resized.
     */
    public int handleMode;

    /**
     * Touch position from the previous event while the whole rectangle is moved; it is only set
     * when ACTION_DOWN lands in mode 0 and is reset to null when the gesture ends.
     */
    public PointF lastPoint;

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        PDFView pView = this.viewer;

        // Each double tap goes one step up: below getMidZoom() it targets the mid zoom at the tap
        // point, below getMaxZoom() the max zoom, and otherwise the view centre with the viewer's
        // b as target.
        if (pView.getZoom() < pView.getMidZoom()) {
            pView.h.o(e.getX(), e.getY(), pView.v, pView.getMidZoom());

        } else if (pView.getZoom() < pView.getMaxZoom()) {
            pView.h.o(e.getX(), e.getY(), pView.v, pView.getMaxZoom());
        } else {
            pView.h.o(pView.getWidth() / 2, pView.getHeight() / 2, pView.v, pView.b);
        }

        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Logs the current stack trace at debug level on every down event.
        Log.d("DragPinchManager", Arrays.toString(Thread.currentThread().getStackTrace()));

        AnimationManager aManager = this.animator;
        // Clearing the flag and force-finishing the scroller stops any running fling, so a new
        // touch freezes the content before M runs on the animator's view.
        aManager.flinging = false;
        ((OverScroller)aManager.scroller).forceFinished(true);
        ((PDFView)aManager.view).M();

        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        PDFView pView = this.viewer;
        int xOffset = (int)pView.getCurrentXOffset();
        int yOffset = (int)pView.getCurrentYOffset();
        // In snap mode the fling velocity is ignored; only the drag direction between e1 and e2
        // and the current offset decide what happens, and the event is always consumed.
        if (this.snapEnabled) {
            boolean next;

            // The viewer's R chooses the vertical branch; the else branch repeats the same logic
            // on the X axis with t and width.
            if (pView.R) {
                float offsetY = pView.u(pView.getCurrentPage());
                float maxY = offsetY + pView.getOptimalPageHeight() * pView.v - pView.getHeight();

                float deltaY = e2.getY() - e1.getY();

                // A downward swipe acts only while the negated offset is still below offsetY;
                // otherwise nothing happens.
                if (deltaY > 0) {
                    if (-pView.getCurrentYOffset() < offsetY) {
                        next = false;

                        // If the scaled page is taller than the view, it animates to the previous
                        // page's maxY instead of jumping. Example: view height 1000, page height
                        // 800, v 1.5 gives 1200, so the target is -(offsetY of the previous page +
                        // 200).
                        if (pView.getHeight() < (pView.getOptimalPageHeight() * pView.v)) {
                            next = true;
                            offsetY = pView.u(pView.getCurrentPage() - 1);
                            maxY = offsetY + pView.getOptimalPageHeight() * pView.v - pView.getHeight();
                        }

                        if (next) {
                            this.animator.animateY(pView.getCurrentYOffset(), -maxY);
                        } else {
                            pView.K(pView.getCurrentPage() - 1, true);
                        }
                    }
                } else if (deltaY < 0) {
                    // An upward swipe advances to the next page only once the negated offset has
                    // passed maxY, where the scaled current page's end meets the view's bottom
                    // edge.
                    if (-pView.getCurrentYOffset() > maxY) {
                        pView.K(pView.getCurrentPage() + 1, true);
                    }
                }

            } else {
                float offsetX = pView.t(pView.getCurrentPage());
                float maxX = offsetX + pView.getOptimalPageWidth() * pView.v - pView.getWidth();

                float deltaX = e2.getX() - e1.getX();

                if (deltaX > 0) {
                    if (-pView.getCurrentXOffset() < offsetX) {
                        next = false;

                        if (pView.getWidth() < (pView.getOptimalPageWidth() * pView.v)) {
                            next = true;
                            offsetX = pView.t(pView.getCurrentPage() - 1);
                            maxX = offsetX + pView.getOptimalPageWidth() * pView.v - pView.getWidth();
                        }

                        if (next) {
                            this.animator.animateX(pView.getCurrentXOffset(), -maxX);
                        } else {
                            pView.K(pView.getCurrentPage() - 1, true);
                        }
                    }

                } else if (deltaX < 0 &&
                        -pView.getCurrentXOffset() > maxX) {
                    pView.K(pView.getCurrentPage() + 1, true);
                }
            }

            return true;
        }

        float scrollX;
        float scrollY;

        // Fling bounds run from these negative minimums up to 0. Example in vertical mode: width
        // 1080, page width 800, v 2 gives scrollX = -(1600 - 1080) = -520, so x may fling between
        // -520 and 0.
        if (pView.R) {
            scrollX = -(pView.getOptimalPageWidth() * pView.v - pView.getWidth());
            scrollY = -(pView.q() - pView.getHeight());
        } else {
            scrollX = -(pView.q() - pView.getWidth());
            scrollY = -(pView.getOptimalPageHeight() * pView.v - pView.getHeight());
        }

        this.animator.stopAnimation();
        this.animator.flinging = true;
        ((OverScroller)this.animator.scroller).fling(xOffset, yOffset, (int)velocityX, (int)velocityY, (int)scrollX, 0, (int)scrollY, 0);

        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        PDFView pView = this.viewer;

        // Long press does nothing while I() is true or while the viewer's j0 is false.
        if (pView.I()) {
            return;
        }

        if (!pView.j0) {
            return;
        }

        pView.R(e.getX(), e.getY());
        // From here on, onTouch sends each ACTION_MOVE to Q until ACTION_UP clears the flag.
        this.dragging = true;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        PDFView pView = this.viewer;

        float newZoom = pView.getZoom() * scaleFactor;

        // keep the resulting zoom between 1 and 10
        if (newZoom < 1.0f) {
            scaleFactor = 1.0f / pView.getZoom();
        } else if (newZoom > 10.0f) {
            scaleFactor = 10.0f / pView.getZoom();
        }

        PointF pointF = new PointF(detector.getFocusX(), detector.getFocusY());
        // Example: zoom 8 with factor 1.5 would reach 12, so the factor becomes 10 / 8 = 1.25; the
        // clamped factor then multiplies the viewer's v, not getZoom().
        pView.W(pView.v * scaleFactor, pointF);

        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        this.scaling = true;
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        PDFView pView = this.viewer;
        pView.M();

        // A visible scroll handle is scheduled to hide one second after the pinch ends.
        if (pView.getScrollHandle() != null &&
            ((ScrollHandle)pView.getScrollHandle()).getVisibility() == View.VISIBLE) {
            ScrollHandle scrollHandle = (ScrollHandle)pView.getScrollHandle();
            scrollHandle.handler.postDelayed(scrollHandle.hideTask, 1000L);
        }

        this.scaling = false;
        return;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        this.scrolling = true;

        // The context may rewrite distanceY, but only for positive distances or when the viewer's
        // u is exactly 0.
        if (this.viewer.getContext() instanceof TouchListener &&
            (distanceY > 0 || this.viewer.u == 0.0F)) {
            distanceY = ((TouchListener)this.viewer.getContext()).clampScroll(distanceY);
        }

        PDFView pView = this.viewer;

        // GestureDetector distances are the previous position minus the current one, so they are
        // negated to make the content follow the finger.
        if (pView.v != pView.b ||
            this.scrollAllowed) {
            pView.N(pView.t + -distanceX, pView.u + -distanceY, true);
        }

        if (this.scaling) {
            pView.getClass();
        } else {
            pView.L();
        }

        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) { }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        PDFView pView = this.viewer;

        float x = e.getX();
        float y = e.getY();

        // When the viewer's v(x, y) returns true, the tap is consumed and the scroll handle and
        // performClick are skipped.
        if (pView.v(x, y)) {
            return true;
        }

        pView.getOnTapListener();

        ScrollHandleBase scrollHandleBase = pView.getScrollHandle();

        // The scroll handle's visibility is toggled on each tap unless the viewer's y() returns
        // true.
        if (scrollHandleBase != null &&
            !pView.y()) {
            ScrollHandle scrollHandle = (ScrollHandle)scrollHandleBase;
            if (scrollHandle.getVisibility() == View.VISIBLE) {
                scrollHandle.setVisibility(View.INVISIBLE);
            } else {
                scrollHandle.setVisibility(View.VISIBLE);
            }
        }

        pView.performClick();
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Down, up and cancel are reported to a TouchListener context before any routing, so it
        // sees every gesture even when a tool consumes it.
        if (this.viewer.getContext() instanceof TouchListener) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ((TouchListener)this.viewer.getContext()).setTouching(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_CANCEL) {
                ((TouchListener)this.viewer.getContext()).setTouching(false);
            }
        }

        // The scale detector sees every event first; its result is kept and only used if neither a
        // tool nor a drag returns earlier.
        boolean whatever =
                this.scaleDetector.onTouchEvent(event);

        int tool = this.viewer.k0;
        // Tool 3 consumes every event, sending down to z, move to A and every other action to D,
        // so no gesture callbacks run.
        if (tool == 3) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.viewer.z(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.viewer.A(event.getX(), event.getY());
                    break;

                default:
                    this.viewer.D(event.getX(), event.getY());
                    break;
            }

            return true;

        } else if (tool == 4 ||
                tool == 1 ||
                tool == 2) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (this.handleMode == 0) {
                        float dx = event.getX() - this.lastPoint.x;
                        float dy = event.getY() - this.lastPoint.y;

                        PDFView pView = this.viewer;
                        // The finger delta is divided by v to match O's coordinates. Example: a 30
                        // px move at v 1.5 shifts O by 20.
                        pView.O.offset(dx / pView.v, dy / pView.v);
                        this.viewer.invalidate();

                        this.lastPoint.x = event.getX();
                        this.lastPoint.y = event.getY();
                    } else if (this.handleMode > 0) {
                        PDFView pView = this.viewer;
                        float x = event.getX();
                        float y = event.getY();

                        // Undoes the down-event mapping, which scales O by v and offsets it by t
                        // and u, so the finger point is in O's coordinates.
                        float modXPx = (x - pView.t) / pView.v;
                        float modYPx = (y - pView.u) / pView.v;

                        switch (this.handleMode) {
                            // Each resize case keeps the opposite corner fixed and sets width and
                            // height to the larger of the finger distance and the size that keeps
                            // O's aspect ratio. Example in case 4: O 200 by 100, finger at dx 300
                            // and dy 120 gives width max(300, 240) = 300 and height max(120, 150)
                            // = 150, keeping 2:1.
                            case 1: {
                                float dx = pView.O.right - modXPx;
                                float dy = pView.O.bottom - modYPx;

                                float signatureWidth =
                                        Math.max(dx, pView.O.width() * dy / pView.O.height());
                                float signatureHeight =
                                        Math.max(dy, pView.O.height() * dx / pView.O.width());

                                pView.O.left = pView.O.right - signatureWidth;
                                pView.O.top = pView.O.bottom - signatureHeight;
                                break;
                            }

                            case 2: {
                                float dx = modXPx - pView.O.left;
                                float dy = pView.O.bottom - modYPx;

                                float signatureWidth =
                                        Math.max(dx, pView.O.width() * dy / pView.O.height());
                                float signatureHeight =
                                        Math.max(dy, pView.O.height() * dx / pView.O.width());

                                pView.O.right = pView.O.left + signatureWidth;
                                pView.O.top = pView.O.bottom - signatureHeight;
                                break;
                            }

                            case 3: {
                                float dx = pView.O.right - modXPx;
                                float dy = modYPx - pView.O.top;

                                float signatureWidth =
                                        Math.max(dx, pView.O.width() * dy / pView.O.height());
                                float signatureHeight =
                                        Math.max(dy, pView.O.height() * dx / pView.O.width());

                                pView.O.left = pView.O.right - signatureWidth;
                                pView.O.bottom = pView.O.top + signatureHeight;
                                break;
                            }

                            case 4: {
                                float dx = modXPx - pView.O.left;
                                float dy = modYPx - pView.O.top;

                                float signatureWidth =
                                        Math.max(dx, pView.O.width() * dy / pView.O.height());
                                float signatureHeight =
                                        Math.max(dy, pView.O.height() * dx / pView.O.width());

                                pView.O.right = pView.O.left + signatureWidth;
                                pView.O.bottom = pView.O.top + signatureHeight;
                                break;
                            }
                        }

                        pView.invalidate();
                    }

                    break;

                default:
                    // Up, cancel and other actions end the gesture; releasing the top-left handle
                    // (mode -2) runs the viewer's x and redraws, and for a ReaderContext also
                    // calls ensureEditMode.
                    if (this.handleMode == -2) {
                        PDFView pView = this.viewer;
                        pView.x();
                        pView.invalidate();
                        if (pView.getContext() instanceof ReaderContext) {
                            ((PDFReaderActivity) pView.getContext()).ensureEditMode();
                        }
                    }

                    // The handle is released here, so an ACTION_UP is not consumed below and
                    // continues to the tap and scroll-end code.
                    if (this.handleMode != -1) {
                        this.handleMode = -1;
                        this.lastPoint = null;
                    }

                    break;

                case MotionEvent.ACTION_DOWN: {
                    int mode = -1;

                    PDFView pView = this.viewer;

                    float px = event.getX();
                    float py = event.getY();

                    if (pView.O != null) {
                        // The padding widens each hit zone, so corners are hit slightly outside
                        // the rectangle.
                        float padding = AppUtils.dpToPx(pView.getContext(), 11);
                        RectF scaledRect = new RectF(
                                pView.O.left * pView.v,
                                pView.O.top * pView.v,
                                pView.O.right * pView.v,
                                pView.O.bottom * pView.v
                        );

                        scaledRect.offset(pView.t, pView.u);

                        // The tests run in order: top-left (whose zone reaches two paddings right
                        // of the left edge), top-right (2), bottom-right (4), then the inside (0);
                        // no test yields 1 or 3.
                        if (scaledRect.left - padding < px && scaledRect.left + padding + padding > px &&
                                scaledRect.top - padding < py && scaledRect.top + padding > py) {
                            mode = -2;
                        } else if (scaledRect.right - padding < px && scaledRect.right + padding > px &&
                                scaledRect.top - padding < py && scaledRect.top + padding > py) {
                            mode = 2;
                        } else if (scaledRect.right - padding < px && scaledRect.right + padding > px &&
                                scaledRect.bottom - padding < py && scaledRect.bottom + padding > py) {
                            mode = 4;
                        } else if (scaledRect.contains(px, py)) {
                            mode = 0;
                        }
                    }

                    this.handleMode = mode;

                    if (mode == 0) {
                        this.lastPoint = new PointF(event.getX(), event.getY());
                    }
                    break;
                }
            }

            // While a handle is held, the event stops here, so moving or resizing O never scrolls
            // the page.
            if (this.handleMode != -1) {
                return true;
            }
        }

        // With I() true, a down event that J accepts at the touch point starts a drag.
        if (this.viewer.I() &&
            event.getAction() == MotionEvent.ACTION_DOWN) {
            this.viewer.getClass();
            if (this.viewer.J(event.getX(), event.getY())) {
                this.dragging = true;
            }
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
           // A release with no scroll and no rectangle tool runs V, then x when no drag was in
           // progress.
           if(
               !this.scrolling &&
               this.viewer.k0 != 4 &&
               this.viewer.k0 != 1 &&
               this.viewer.k0 != 2
           ) {
                this.viewer.V();

                if (!this.dragging) {
                    this.viewer.x();
                }
            }

            // The flag is cleared before the routing below, so the release event itself goes to
            // the GestureDetector.
            this.dragging = false;
        }

        boolean throwawayYes = false;
        // While dragging, moves go to Q and the event is consumed without feeding the
        // GestureDetector.
        if (this.dragging) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                this.viewer.Q(event.getX(), event.getY());
            }

            throwawayYes = true;
        } else if(
                this.gestureDetector.onTouchEvent(event) ||
                    whatever) {
            throwawayYes = true;
        }

        // End of a scroll: the context is told to stop, M runs, a DelayedAction is posted after
        // 500 ms and a visible scroll handle is hidden after one second.
        if (event.getAction() == MotionEvent.ACTION_UP &&
                this.scrolling) {
            this.scrolling = false;
            PDFView pView = this.viewer;

            if (pView.getContext() instanceof TouchListener) {
                ((TouchListener)pView.getContext()).stopScroll();
            }

            pView.M();
            pView.postDelayed(new DelayedAction(this, 2), 500L);

            if (pView.getScrollHandle() != null &&
                ((ScrollHandle)pView.getScrollHandle()).getVisibility() == View.VISIBLE) {
                ScrollHandle scrollHandle = (ScrollHandle)pView.getScrollHandle();
                scrollHandle.handler.postDelayed(scrollHandle.hideTask, 1000L);
            }
        }

        return throwawayYes;
    }
}
