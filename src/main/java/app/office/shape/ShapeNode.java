package app.office.shape;

/**
 * The anchor of a shape inside a group: its corners in the group's own coordinates.
 */
public final class ShapeNode extends DrawingContext {
}
