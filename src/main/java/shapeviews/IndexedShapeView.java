/*
 * LayoutBox subclass reporting type 11 and carrying a selected-child index.
 */
package shapeviews;

import layout.LayoutBox;

/** The view of a table cell (type 11). */
public class IndexedShapeView extends LayoutBox {
    /** Index of the selected child, -1 for none. */
    public int selectedIndex;

    @Override
    public short getType() {
        return 11;
    }
}
