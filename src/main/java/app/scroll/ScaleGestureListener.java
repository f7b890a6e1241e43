/*
 * Applies pinch zoom to the layout held by the owning TouchController. Each scale step clamps the
 * factor so the total scale stays in range, then updates the scale. It then moves offsetX and
 * offsetY so the focus point stays put, clamps them and invalidates. How offsetY is handled
 * depends on scaleType and on whether the scaled page still fits the content height.
 */
package app.scroll;

import math.FloatOps;

import android.view.ScaleGestureDetector;

public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TouchController owner;

    public ScaleGestureListener(TouchController touchController) {
        this.owner = touchController;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = detector.getScaleFactor();
        // Keep the total scale between 1 and 10
        if (!(this.owner.layout.getScale() * scale > ((float) 10))) {
            if ((this.owner.layout.getScale() * scale < ((float) 1))) {
                scale = 1.0f / this.owner.layout.getScale();
            }
        } else {
            // For example, scale 8 with factor 1.5 would reach 12, so the factor becomes 10 / 8 =
            // 1.25.
            scale = 10.0f / this.owner.layout.getScale();
        }
        this.owner.layout.setScale(this.owner.layout.getScale() * scale);
        // A scaled page narrower than the view has nothing to pan, so offsetX resets to 0.
        // Otherwise the new offset comes from the factor, the focus x and the old offset
        // multiplied by the factor.
        this.owner.layout.setOffsetX(this.owner.layout.getPageContentWidth() < this.owner.layout.getWidth() ? 0.0f : FloatOps.subtractMultiplyAdd(scale, 1.0f, (float) detector.getFocusX(), this.owner.layout.getOffsetX() * scale));
        if (this.owner.layout.getPageContentWidth() >= this.owner.layout.getWidth()) {
            if (this.owner.layout.getOffsetX() < 0.0f) {
                this.owner.layout.setOffsetX(0.0f);
            } else if (this.owner.layout.getOffsetX() > this.owner.layout.getMaxOffsetX()) {
                this.owner.layout.setOffsetX(this.owner.layout.getMaxOffsetX());
            }
        }
        // Read after the scale change but before offsetY moves, so it reflects the old vertical
        // position at the new scale.
        int pageIndex = this.owner.layout.getCurrentPageIndex();
        int scaleType = this.owner.layout.getScaleType();
        if (2 == scaleType) {
            // Scaling about the focus uses new offset = offset × factor + focusY × (factor - 1).
            // For example, 100, 400 and 2 give 600, which is then clamped to 0..getMaxOffsetY.
            this.owner.layout.setOffsetY((this.owner.layout.getOffsetY() * scale) + ((detector.getFocusY() - 0.0f) * (scale - 1.0f)));
            if (this.owner.layout.getOffsetY() < 0.0f) {
                this.owner.layout.setOffsetY(0.0f);
            } else if (this.owner.layout.getOffsetY() > this.owner.layout.getMaxOffsetY()) {
                this.owner.layout.setOffsetY(this.owner.layout.getMaxOffsetY());
            }

            this.owner.layout.invalidate();
            return true;
        }

        float viewAspect = ((float) this.owner.layout.getContentHeight()) / ((float) this.owner.layout.getWidth());
        float pageAspect;
        PageAdapter it = this.owner.layout.getAdapter();
        if (it != null) {
            pageAspect = it.getAspectRatio();
        } else {
            pageAspect = viewAspect;
        }
        // A page that still fits the view height stays aligned to its top
        if (!(viewAspect <= pageAspect) && !(this.owner.layout.getWidth() * this.owner.layout.getScale() * pageAspect > ((float) this.owner.layout.getContentHeight()))) {
            // Matches the content-height slots onDraw uses for short vertical pages.
            this.owner.layout.setOffsetY((float) pageIndex * this.owner.layout.getContentHeight());
            this.owner.layout.invalidate();
            return true;
        }

        this.owner.layout.setOffsetY((this.owner.layout.getOffsetY() * scale) + ((detector.getFocusY() - 0.0f) * (scale - 1.0f)));
        if (this.owner.layout.getOffsetY() < 0.0f) {
            this.owner.layout.setOffsetY(0.0f);
        } else if (this.owner.layout.getOffsetY() > this.owner.layout.getMaxOffsetY()) {
            this.owner.layout.setOffsetY(this.owner.layout.getMaxOffsetY());
        }

        this.owner.layout.invalidate();
        return true;
    }
}
