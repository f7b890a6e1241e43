/*
 * Concrete shape reporting type 0; GroupShape extends it and overrides the type.
 */
package shapes;

/** A preset (auto) shape: type 0. A text document's shape table holds these and groups. */
public class AutoShape extends AbstractShape {
    @Override
    public short getType() {
        return 0;
    }
}
