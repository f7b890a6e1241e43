/*
 * Layout leaf for a shape group. The constructor sets only paragraph and the inherited section, so
 * bounds, groupShape and children stay null until other code fills them.
 */
package shapeviews;

import android.graphics.Rect;

import docmodel.SectionModel;

import java.util.Hashtable;

import shapes.AutoShape;

import layout.LayoutBox;

/** The view of a text element that places a group of shapes (type 7, a leaf of its line). */
public class GroupedShapeView extends LayoutBox {

    /** The paragraph that holds this element. */
    public SectionModel paragraph;

    /** The group's bounds; its shape; the views of its children by index. */
    public Rect bounds;
    public AutoShape groupShape;
    /**
     * Hashtable rejects null keys and null values, so child views must be non-null when they are
     * stored.
     */
    public Hashtable children;

    public GroupedShapeView(SectionModel paragraph, SectionModel model) {
        this.paragraph = paragraph;
        this.section = model;
    }
    @Override
    public short getType() {
        return 7;
    }
}
