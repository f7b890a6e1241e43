/*
 * LayoutBox subclass reporting type 4 that carries one Paint; nothing in this class sets it, so it
 * starts null.
 */
package shapeviews;

import android.graphics.Paint;

import layout.LayoutBox;

/** The view of a page (type 4); it strokes the page's edge with paint. */
public class StrokeShapeView extends LayoutBox {
    /** Draws the page's outline (UiUtils.createShapeDrawable gives it stroke width 2). */
    public Paint paint;

    @Override
    public short getType() {
        return 4;
    }
}
