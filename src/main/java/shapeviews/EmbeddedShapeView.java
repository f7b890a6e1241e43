/*
 * Layout leaf that ties a shape to the paragraph and the section it appears in. The constructor
 * fills all three fields, and getType is fixed at 7.
 */
package shapeviews;

import docmodel.SectionModel;

import shapes.AutoShape;

import layout.LayoutBox;

/** The view of a text element that places a shape (type 7, a leaf of its line). */
public class EmbeddedShapeView extends LayoutBox {

    /** The paragraph that holds this element. */
    public SectionModel paragraph;

    /** The shape from the document's shape table that this element places; null when missing. */
    public AutoShape shape;

    public EmbeddedShapeView(SectionModel paragraph, SectionModel model, AutoShape shape) {
        this.paragraph = paragraph;
        // section is the field inherited from LayoutBox; the second model goes there, while
        // paragraph keeps the first.
        this.section = model;
        this.shape = shape;
    }

    @Override
    public short getType() {
        return 7;
    }
}
