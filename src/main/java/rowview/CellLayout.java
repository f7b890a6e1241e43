package rowview;

import layout.LayoutBox;

/** The view of one line of a paragraph (type 6), made by UiUtils.createShapeDrawable. */
public class CellLayout extends LayoutBox {
    @Override
    public short getType() {
        return 6;
    }
}
