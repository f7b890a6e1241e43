/*
 * Layout leaf built like ModelShapeView: the constructor stores the paragraph and puts the second
 * model in the inherited section field, and getType gives 7.
 */
package shapeviews;

import docmodel.SectionModel;

import layout.LayoutBox;

/** The view of a text element enclosed in a mark (attribute 16; type 7, a leaf of its line). */
public class LinkedShapeView extends LayoutBox {

    /** The paragraph that holds this element. */
    public SectionModel paragraph;

    public LinkedShapeView(SectionModel paragraph, SectionModel model) {
        this.paragraph = paragraph;
        this.section = model;
    }
    @Override
    public short getType() {
        return 7;
    }
}
