/*
 * LayoutBox subclass reporting type 9; its constructor only stores the model in the inherited
 * section field.
 */
package shapeviews;

import docmodel.SectionModel;

import layout.LayoutBox;

/** The view of a table (type 9): made for an element of shape type 2. */
public class TypedShapeView extends LayoutBox {

    public TypedShapeView(SectionModel model) {
        this.section = model;
    }

    @Override
    public short getType() {
        return 9;
    }
}
