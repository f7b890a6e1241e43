/*
 * Plain mutable offsets inherited by ClientAnchor and ShapeNode; all four start at 0.
 */
package app.office.shape;

/**
 * Where a shape sits (its anchor): the offsets of its top-left and bottom-right corners, each in the cell or
 * group cell that the subclass names.
 */
public abstract class DrawingContext {
    public int dx1;
    public int dy1;
    public int dx2;
    public int dy2;
}
