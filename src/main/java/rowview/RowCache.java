/*
 * A paragraph's box in the layout tree: type 5, tied to the section model it was built from, with
 * a slot for its bullet box.
 */
package rowview;

import docmodel.SectionModel;

import layout.LayoutBox;

/**
 * The view of one paragraph (type 5): UiUtils.createShapeDrawable makes it for a paragraph
 * element, and RowLayout stacks them and lays out their lines.
 */
public class RowCache extends LayoutBox {
    /** The paragraph's bullet or number box, laid out before its first line; null when it has none. */
    public LayoutBox rowProperties;

    public RowCache(SectionModel model) {
        this.section = model;
    }

    @Override
    public short getType() {
        return 5;
    }
}
