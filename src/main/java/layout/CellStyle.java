/*
 * Mutable padding, border, offset, alignment and weight values; RowLayout refills it per section
 * before laying out rows and cells.
 */
package layout;

public final class CellStyle {

    public int paddingTop;
    public int spacing;
    public int paddingRight;
    public int paddingLeft;

    public int topBorder;
    public int rightBorder;
    public int leftBorder;
    public byte borderStyle;

    public int endOffset;
    public int startOffset;

    public byte alignment;

    public byte verticalAlign;

    public float weight;

}
