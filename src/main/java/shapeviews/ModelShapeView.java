/*
 * Layout leaf that pairs a text run's model, kept in the inherited section field, with its
 * paragraph; getType is fixed at 7.
 */
package shapeviews;

import docmodel.SectionModel;

import layout.LayoutBox;

/** The view of a run of text (type 7, a leaf of its line). */
public class ModelShapeView extends LayoutBox {

    /** The paragraph that holds this element. */
    public SectionModel paragraph;

    public ModelShapeView(SectionModel paragraph, SectionModel model) {
        this.paragraph = paragraph;
        this.section = model;
    }
    @Override
    public short getType() {
        return 7;
    }
}
