/*
 * Page source for ScalableListLayout: page count, per-page drawing, and a height-over-width aspect
 * ratio.
 */
package app.scroll;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class PageAdapter {
    public abstract int getPageCount();

    public abstract void drawPage(int pageIndex, Canvas canvas, Rect rect);

    public abstract float getAspectRatio();
}
