/*
 * Mutable record of one document element: its text attributes, a shape type code and a half-open
 * offset range. attributes starts as a fresh TextAttributes, and the numbers start at 0.
 */
package docmodel;

import textattr.TextAttributes;

/**
 * One element of a document (a paragraph or another run of the text), as the layout views are
 * built for it: UiUtils.createShapeDrawable reads its attributes (13: index of a shape in the
 * system's table; 16: a linked view) and its shape type (2 makes a table view).
 */
public class SectionModel {
    public TextAttributes attributes = new TextAttributes();
    public int shapeType;
    /** The element's range [startOffset, endOffset) in its document's text (a paragraph's text). */
    public long startOffset;
    public long endOffset;

    public int getShapeType() {
        return shapeType;
    }
}
