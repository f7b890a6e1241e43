/*
 * Shows a scrollable, pinch-zoomable strip of pages drawn by a PageAdapter, stacked vertically
 * when orientation is 1 and side by side otherwise, below an optional toolbar whose shown height
 * shrinks the content area. The scroll position lives in offsetX and offsetY and the zoom in
 * scale. The geometry getters derive page sizes, the visible range and the scroll limits from
 * these values and the view size, and onDraw uses them to place each visible page. Touch input
 * goes through onTouchEvent to the shared TouchController, whose listeners and animators call back
 * into the setters here and then invalidate.
 */
package app.scroll;

import adapters.DefaultPageAdapter;
import ranges.IndexRange;
import tasks.DelayedAction;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class ScalableListLayout extends FrameLayout {
    public static String label = "";
    public final boolean debug;
    public PageAdapter adapter;
    public View toolbar;
    public float offsetX;
    public float offsetY;
    public float scale;
    /**
     * 1 stacks pages vertically and steps offsetY per page; any other value lays them out
     * horizontally and steps offsetX.
     */
    public int orientation;
    /**
     * 0 picks width or height fit by comparing aspect ratios, 1 always fits the scaled width, and
     * 2 always fits the scaled content height.
     */
    public int scaleType;
    public final TouchController touchController;
    public int maxToolbarHeight;
    /**
     * Shown toolbar height in pixels, clamped to 0..maxToolbarHeight by its setter; it is
     * subtracted from the view height in every content measurement.
     */
    public int toolbarHeight;
    /**
     * Page to keep scrolled to, or -1 for none; a touch-down sets it to -1.
     */
    public int defaultPage;
    /**
     * Page index captured at touch-down; on release the view only snaps to a neighbour while the
     * current page still equals this index.
     */
    public int downPageIndex;

    public ScalableListLayout(Activity context) {
        super(context, null, 0);
        this.debug = true;
        this.adapter = new DefaultPageAdapter();
        this.scale = 1.0F;
        // FrameLayout skips onDraw by default, and all page drawing happens there.
        setWillNotDraw(false);
        this.orientation = 1;
        this.touchController = new TouchController(this);
        this.toolbarHeight = this.maxToolbarHeight;
    }

    /**
     * Inclusive range of pages that may intersect the viewport, clipped to the last page. Vertical
     * example: page height 1000 and offsetY 1500 give first 1 and last (1500 + 999) / 1000 = 2.
     * Horizontal example: width 500, scale 2 and offsetX 1500 give a page width of 1000, first 1
     * and last 2 + 1 = 3, which keeps one extra page on the right.
     */
    private IndexRange getVisiblePageRange() {
        if (1 == this.orientation) {
            int viewHeight = getPageHeight();
            float scrolled = this.offsetY;
            return new IndexRange(Math.max((int) (scrolled / ((float) viewHeight)), 0), Math.min((int) ((scrolled + ((float) viewHeight) - ((float) 1)) / ((float) viewHeight)), getPageCount() - 1), 1);
        }
        float pageWidth = ((float) getWidth()) * this.scale;
        return new IndexRange(Math.max((int) (this.offsetX / pageWidth), 0), Math.min((int) ((this.offsetX + pageWidth) / pageWidth) + 1, getPageCount() - 1), 1);
    }

    /**
     * Indices outside 0..pageCount-1 are ignored. Vertical pages sit one getPageHeight apart and
     * horizontal ones one scaled width apart, so page 3 at page height 1000 gives offsetY 3000.
     */
    public final void scrollToPage(int pageIndex) {
        if (pageIndex >= 0 && pageIndex < getPageCount()) {
            if (1 == this.orientation) {
                this.offsetY = (float) getPageHeight() * pageIndex;
            } else {
                this.offsetX = getWidth() * pageIndex * this.scale;
            }
            invalidate();
        }
    }

    public final PageAdapter getAdapter() {
        return this.adapter;
    }

    public final int getContentHeight() {
        return getHeight() - this.toolbarHeight;
    }

    /**
     * Returns the page under the middle of the viewport. Vertical example: offsetY 1500, content
     * height 800 and page height 1000 give (1500 + 400) / 1000 = 1. An integer division by a zero
     * page height throws, is caught, and returns 0.
     */
    public final int getCurrentPageIndex() {
        int currentPageIndexFallback = 0;
        try {
            if (1 == this.orientation) {
                int scrollYPlusHalfPage = (int) (this.offsetY + (getContentHeight() / 2));
                int pageHeight = getPageHeight();
                return scrollYPlusHalfPage / pageHeight;
            }
            return (int) ((this.offsetX + (getWidth() / 2)) / getWidth() / this.scale);
        } catch (Exception e) {
            return currentPageIndexFallback;
        }
    }

    public final boolean getDebug() {
        return this.debug;
    }

    public final int getDefaultPage() {
        return this.defaultPage;
    }

    public final int getDownPageIndex() {
        return this.downPageIndex;
    }

    /**
     * Horizontal scroll limit. Vertically stacked pages can only pan across the zoomed width, so
     * width 500 at scale 2 gives 501. Side-by-side pages span the scaled width times the page
     * count, minus one view width.
     */
    public final float getMaxOffsetX() {
        return 1 == this.orientation ? (((float) getWidth()) * this.scale) - ((float) getWidth()) + ((float) 1) : (((float) getWidth()) * this.scale * getPageCount()) - ((float) getWidth());
    }

    /**
     * Vertical scroll limit, the mirror of getMaxOffsetX. Stacked pages give content height ×
     * scale × page count minus one content height, so 800, scale 1 and 5 pages give 3200.
     * Horizontal layouts only pan the zoomed height.
     */
    public final float getMaxOffsetY() {
        return 1 == this.orientation ? (((float) getContentHeight()) * this.scale * getPageCount()) - ((float) getContentHeight()) : (((float) getContentHeight()) * this.scale) - ((float) getContentHeight()) + ((float) 1);
    }

    public final int getMaxToolbarHeight() {
        return this.maxToolbarHeight;
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    public final float getOffsetY() {
        return this.offsetY;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    /**
     * Scaled drawn height of a page. A width fit (scaleType 1, or scaleType 0 when the page is
     * relatively shorter than the view) gives width × scale × pageAspect. For example, 500 × 1 ×
     * 1.4 = 700 against a view aspect of 1.6. Any other case gives the scaled content height.
     */
    public final float getPageContentHeight() {
        float viewAspect = ((float) getContentHeight()) / ((float) getWidth());
        PageAdapter pageAdapter = this.adapter;
        if (pageAdapter != null) {
            float pageAspect = pageAdapter.getAspectRatio();
            int i2 = this.scaleType;
            if (1 == i2 || (i2 == 0 && pageAspect < viewAspect)) {
                return ((float) getWidth()) * this.scale * pageAspect;
            }
            return getContentHeight() * this.scale;
        } else {
            float pageAspect2 = viewAspect;
            int i3 = this.scaleType;
            if (1 == i3 || (i3 == 0 && pageAspect2 < viewAspect)) {
                return ((float) getWidth()) * this.scale * pageAspect2;
            }
            return getContentHeight() * this.scale;
        }
    }

    /**
     * Scaled drawn width, chosen by the same rule from the height-fit side. scaleType 2, or
     * scaleType 0 with a relatively taller page, gives content height × scale / pageAspect, so 800
     * / 2 = 400. Any other case gives the scaled view width.
     */
    public final int getPageContentWidth() {
        float viewAspect = ((float) getContentHeight()) / ((float) getWidth());
        PageAdapter pageAdapter = this.adapter;
        if (pageAdapter != null) {
            float pageAspect = pageAdapter.getAspectRatio();
            int i2 = this.scaleType;
            return (int) (2 == i2 || (i2 == 0 && pageAspect > viewAspect) ? (((float) getContentHeight()) * this.scale) / pageAspect : ((float) getWidth()) * this.scale);
        }
        float pageAspect2 = viewAspect;
        int i3 = this.scaleType;
        return (int) (2 == i3 || (i3 == 0 && pageAspect2 > viewAspect) ? (((float) getContentHeight()) * this.scale) / pageAspect2 : ((float) getWidth()) * this.scale);
    }

    /**
     * An absent adapter counts as zero pages.
     */
    public final int getPageCount() {
        PageAdapter pageAdapter = this.adapter;
        if (pageAdapter != null) {
            return pageAdapter.getPageCount();
        }
        return 0;
    }

    /**
     * Slot height of one vertical page, never less than the content height: a 700-pixel page in an
     * 800-pixel area still takes 800. Page lookup, scrollToPage and release snapping all step by
     * this value.
     */
    public final int getPageHeight() {
        return (int) Math.max(getPageContentHeight(), getContentHeight());
    }

    public final float getScale() {
        return this.scale;
    }

    public final int getScaleType() {
        return this.scaleType;
    }

    public final View getToolbar() {
        return this.toolbar;
    }

    public final int getToolbarHeight$office_release() {
        return this.toolbarHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shift by the toolbar and then by the scroll offsets so the page rectangles below are in
        // content coordinates. Both shifts are undone in reverse order at the end, so later
        // drawing is unaffected.
        canvas.translate((float) 0, (float) this.toolbarHeight);
        canvas.translate(-this.offsetX, -this.offsetY);
        IndexRange rangeFallback = getVisiblePageRange();
        int startRange = rangeFallback.first;
        int endRange = rangeFallback.last;
        // An empty range, as with zero pages where last is -1, draws nothing.
        if (startRange <= endRange) {
            int i = startRange;
            while (true) {
                // The aspect ratios are recomputed for each page so every page uses the same fit
                // rule as getPageContentHeight and getPageContentWidth.
                float viewAspect = ((float) getContentHeight()) / ((float) getWidth());
                PageAdapter pageAdapter = this.adapter;
                float pageAspect;
                if (pageAdapter != null) {
                    pageAspect = pageAdapter.getAspectRatio();
                } else {
                    pageAspect = viewAspect;
                }
                int type = this.scaleType;
                int left = 0;
                Rect contentRect;
                // Width fit unless scaleType is 2, or scaleType is 0 with a page relatively taller
                // than the view.
                if (2 != type && (type != 0 || !(pageAspect > viewAspect))) {
                    // Page fills the scaled width; short pages are centred vertically
                    float scaledWidth = ((float) getWidth()) * this.scale;
                    int height = (int) (pageAspect * scaledWidth);
                    contentRect = new Rect(0, 0, (int) scaledWidth, height);
                    if (1 != this.orientation) {
                        contentRect.offset((int) scaledWidth * i, Math.max(getContentHeight() - height, 0) / 2);
                    } else if (getContentHeight() > contentRect.height()) {
                        // Short vertical pages use a content-height slot, matching getPageHeight.
                        // For example, height 700, content height 800 and page 2 give a top of
                        // 1600 + 50 = 1650.
                        contentRect.offset(0, getContentHeight() * i);
                        contentRect.offset(0, (getContentHeight() - contentRect.height()) / 2);
                    } else {
                        // Pages at least as tall as the content area are stacked by their own
                        // scaled height.
                        contentRect.offset(0, height * i);
                    }
                } else {
                    // Page fills the scaled height; narrow pages are centred horizontally
                    float scaledHeight = ((float) getContentHeight()) * this.scale;
                    int height = (int) scaledHeight;
                    contentRect = new Rect(0, 0, (int) (scaledHeight / pageAspect), height);
                    if (getWidth() > contentRect.width()) {
                        left = (getWidth() - contentRect.width()) / 2;
                    }
                    if (1 == this.orientation) {
                        contentRect.offset(left, height * i);
                    } else {
                        // Horizontal slots step by the scaled view width, the same step that
                        // scrollToPage and getVisiblePageRange use.
                        contentRect.offset(left + (int) (((float) getWidth()) * this.scale * i), 0);
                    }
                }
                // drawPage receives the canvas already moved to the page's top-left corner, while
                // the Rect still holds content coordinates.
                canvas.translate((float) contentRect.left, (float) contentRect.top);
                PageAdapter pageAdapter2 = this.adapter;
                if (pageAdapter2 != null) {
                    pageAdapter2.drawPage(i, canvas, contentRect);
                }
                canvas.translate(-contentRect.left, -contentRect.top);
                // The range is inclusive, so the loop stops only after drawing the last index.
                if (i == endRange) {
                    break;
                }
                i++;
            }
        }
        canvas.translate(this.offsetX, this.offsetY);
        canvas.translate((float) 0, (float) (-this.toolbarHeight));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int i = this.defaultPage;
        if (i != -1) {
            scrollToPage(i);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN: remember the page the touch started on and stop pinning the
        // default page.
        if (event != null && event.getAction() == 0) {
            this.downPageIndex = getCurrentPageIndex();
            setDefaultPage(-1);
        }
        TouchController touchController = this.touchController;
        boolean result = false;
        if (event != null) {
            if (event.getAction() == 0) {
                // downY is kept on the controller so the release can tell whether the finger ended
                // lower than it started.
                touchController.downY = event.getY();
            }
            // Action 1 is ACTION_UP, which picks a resting position and starts an animation toward
            // it.
            if (event.getAction() == 1) {
                float dy = event.getY() - touchController.downY;
                ScalableListLayout layout = touchController.layout;
                // Horizontal release animates offsetX to scale * width * page, e.g. width
                // 500, scale 1, page 2 gives 1000.
                if (1 != layout.getOrientation()) {
                    layout.getCurrentPageIndex();
                    layout.getWidth();
                    layout.getScale();
                    int pageIndex = layout.getCurrentPageIndex();
                    float pageLeft = layout.getWidth() * pageIndex;
                    float toX = layout.getScale() * pageLeft;
                    layout.getOffsetX();
                    layout.getWidth();
                    layout.getWidth();
                    layout.getOffsetX();
                    ValueAnimator valueAnimator = (ValueAnimator) touchController.offsetXAnimator$delegate.getValue();
                    valueAnimator.setFloatValues(layout.getOffsetX(), toX);
                    ((ValueAnimator) touchController.offsetXAnimator$delegate.getValue()).start();
                } else {
                    int maxToolbarHeight = layout.getMaxToolbarHeight();
                    int i = layout.getToolbarHeight$office_release();
                    boolean isToolbarShow = true;
                    // The toolbar counts as partly shown only for heights from 1 to max - 1. A
                    // fully open or fully closed toolbar falls through to page snapping.
                    if (i < 1 || i >= maxToolbarHeight) {
                        isToolbarShow = false;
                    }
                    if (!isToolbarShow) {
                        int pageIndex3 = layout.getCurrentPageIndex();
                        int pageTopOffset = pageIndex3 * layout.getPageHeight();
                        int pageBottomOffset = pageTopOffset + layout.getPageHeight();
                        float scrollTopOffset = layout.getOffsetY();
                        float scrollBottomOffset = layout.getOffsetY() + layout.getContentHeight();
                        // toY starts as the current page, so without a page change the view snaps
                        // back to it. Example: page height 1000, content height 800, width 500
                        // (margin 50), offsetY 1300, and the touch began on page 1. Page 1's top
                        // sits 300 above the view and its bottom at 2000 lies inside the view
                        // bottom at 2100, so toY becomes 2. A page that covers the whole view
                        // gives -1 and no animation.
                        int toY = pageIndex3;
                        // Move to the neighbouring page when the gesture left the page it started on
                        if ((!(scrollTopOffset - (0.1d * Math.min(layout.getContentHeight(), layout.getWidth())) < ((double) pageTopOffset))
                                || !(pageBottomOffset < scrollBottomOffset + (0.1d * Math.min(layout.getContentHeight(), layout.getWidth()))))
                                && pageIndex3 == layout.getDownPageIndex()) {
                            if (((float) pageTopOffset > scrollTopOffset) || pageBottomOffset < scrollBottomOffset) {
                                if (scrollTopOffset < ((float) pageTopOffset)) {
                                    toY--;
                                } else {
                                    toY++;
                                }
                            } else {
                                toY = -1;
                            }
                        }
                        if (toY != -1) {
                            float targetY = 0.0f;
                            // Going back aligns the previous page's bottom with the view bottom;
                            // for page 0 with page height 1000 and content height 800 that gives
                            // 200. Otherwise the target page's top goes to the view top, which is
                            // 2000 for page 2.
                            if (toY < layout.getCurrentPageIndex()) {
                                targetY = ((float) layout.getPageHeight() * (toY + 1)) - layout.getContentHeight();
                            } else {
                                targetY = (float) toY * layout.getPageHeight();
                            }
                            ValueAnimator valueAnimator2 = (ValueAnimator) touchController.offsetYAnimator$delegate.getValue();
                            valueAnimator2.setFloatValues(layout.getOffsetY(), targetY);
                            ((ValueAnimator) touchController.offsetYAnimator$delegate.getValue()).start();
                        }
                    } else if (dy > 0.0f) {
                        // A partly shown toolbar opens fully when the finger ended below its down
                        // position and closes otherwise.
                        touchController.getToolbarAnimator().setIntValues(layout.getToolbarHeight$office_release(), layout.getMaxToolbarHeight());
                        touchController.getToolbarAnimator().start();
                    } else {
                        touchController.getToolbarAnimator().setIntValues(layout.getToolbarHeight$office_release(), 0);
                        touchController.getToolbarAnimator().start();
                    }
                }
            }
            // Two or more pointers go to the pinch detector and one pointer goes to the scroll and
            // tap detector; the release handling above runs first in either case.
            result = event.getPointerCount() > 1 ? touchController.scaleDetector.onTouchEvent(event) : touchController.gestureDetector.onTouchEvent(event);
        }
        return (result || super.onTouchEvent(event)) ? true : false;
    }

    public final void setAdapter(PageAdapter value) {
        this.adapter = value;
        invalidate();
    }

    public final void setDefaultPage(int value) {
        this.defaultPage = value;
        // -1 clears the pin without scrolling.
        if (value == -1) {
            return;
        }
        scrollToPage(value);
        postDelayed(new DelayedAction(this, 4), 1000L);
    }

    public final void setDownPageIndex(int value) {
        this.downPageIndex = value;
    }

    public final void setMaxToolbarHeight(int value) {
        this.maxToolbarHeight = value;
        // Reapplies the height through its setter so the toolbar view and offsetY follow the new
        // maximum.
        setToolbarHeight$office_release(value);
    }

    public final void setOffsetX(float value) {
        this.offsetX = value;
    }

    public final void setOffsetY(float value) {
        this.offsetY = value;
    }

    public final void setOrientation(int value) {
        this.orientation = value;
    }

    public final void setScale(float value) {
        this.scale = value;
    }

    public final void setScaleType(int value) {
        this.scaleType = value;
    }

    public final void setToolbar(View value) {
        this.toolbar = value;
        if (value != null) {
            // Added as a child that spans the full width (-1, MATCH_PARENT) and takes its own
            // height (-2, WRAP_CONTENT).
            addView(value, new LayoutParams(-1, -2));
        }
    }

    public final void setToolbarHeight$office_release(int value) {
        // Captured before the change so offsetY can be corrected for the new page height below.
        int currentPageIndex = getCurrentPageIndex();
        int oldPageHeight = getPageHeight();
        // Out-of-range values are clamped: below 0 parks the toolbar above the view, and above the
        // maximum shows it fully at y 0.
        if (value < 0) {
            this.toolbarHeight = 0;
            View it = this.toolbar;
            if (it != null) {
                it.setY((float) (-this.maxToolbarHeight));
            }
        } else if (value > this.maxToolbarHeight) {
            this.toolbarHeight = this.maxToolbarHeight;
            View it2 = this.toolbar;
            if (it2 != null) {
                it2.setY(0.0f);
            }
        } else if (this.toolbarHeight == value) {
            // An unchanged height returns early without touching offsetY or redrawing.
            return;
        } else {
            this.toolbarHeight = value;
            View it3 = this.toolbar;
            if (it3 != null) {
                // Slides the toolbar up by its hidden part, so max 120 and value 80 put it at y
                // -40.
                it3.setY(value - this.maxToolbarHeight);
            }
        }
        // Keep the current page in place while the page height changes
        this.offsetY += (float) ((getPageHeight() - oldPageHeight) * currentPageIndex);
        View it4 = this.toolbar;
        if (it4 != null) {
            // Visibility follows the requested value, not the clamped one: 8 is GONE and 0 is
            // VISIBLE.
            it4.setVisibility(value <= 0 ? 8 : 0);
        }
        invalidate();
    }
}
