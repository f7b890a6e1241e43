/*
 * LayoutBox subclass whose only change is reporting type 10.
 */
package shapeviews;

import layout.LayoutBox;

/** The view of a table row (type 10). */
public class SimpleShapeView extends LayoutBox {

    @Override
    public short getType() {
        return 10;
    }
}
