/*
 * Subclass of AutoShape, so it keeps line and fill, but reports type 2.
 */
package shapes;

/** A group of shapes: type 2 (UiUtils.createShapeDrawable gives it a grouped view). */
public class GroupShape extends AutoShape {
    @Override
    public short getType() {
        return 2;
    }
}
