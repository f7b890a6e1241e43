/*
 * Single-method contract: each shape class reports its kind as a short.
 */
package shapes;

/**
 * A drawing-layer shape of a document. getType tells the kind: 0 an auto shape, 2 and 5 groups
 * (UiUtils.createShapeDrawable builds the view for it by this type).
 */
public interface Shape {
    short getType();
}
