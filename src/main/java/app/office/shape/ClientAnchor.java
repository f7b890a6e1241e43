/*
 * Adds corner cells and a movement flag to the inherited offsets, plus a static bounds check.
 */
package app.office.shape;

/**
 * A sheet shape's anchor: the cells of its corners (columns up to 255, rows up to 65536) with the offsets in
 * them, and the flag telling how it moves with the cells.
 */
public final class ClientAnchor extends DrawingContext {
    public int flag;
    public int col1;
    public int row1;
    public int col2;
    public int row2;

    public static void checkRange(int value, int max, String name) {
        // Both ends are inclusive: with max 255, 255 passes, and 256 or -1 throws
        // IllegalArgumentException.
        if (value < 0 || value > max) {
            throw new IllegalArgumentException(name + " must be between 0 and " + max);
        }
    }
}
