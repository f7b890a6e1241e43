/*
 * LayoutBox subclass whose only change is reporting type 12.
 */
package shapeviews;

import layout.LayoutBox;

/** The view made for view type 12 (UiUtils.createShapeDrawable). */
public class DefaultShapeView extends LayoutBox {

    @Override
    public short getType() {
        return 12;
    }
}
