/*
 * Plain mutable record of a cell's alignment, widths and side margins.
 */
package layout;

public final class CellMetrics {

    public byte alignment;

    public int minWidth;

    public int totalWidth;

    public int leftMargin;

    public int rightMargin;

}
