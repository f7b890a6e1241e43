// Bridge: app.position.Position is Apache POI's CellReference (org.apache.poi.ss.util); it hands on
// to the real library (the first commit names it so): the objects ARE POI's cell references.
package app.position;

import org.apache.poi.ss.util.CellReference;

/**
 * All behaviour is CellReference's; describe is the only addition, so a Position goes wherever a
 * CellReference is taken.
 */
public class Position extends CellReference {
    /** CellReference(String): a reference such as "B3" or "Sheet1!$A$1". */
    public Position(String cellRef) {
        super(cellRef);
    }

    /** CellReference(sheetName, row, col, isRowAbs, isColAbs). */
    public Position(String sheetName, int row, int col, boolean isRowAbs, boolean isColAbs) {
        // row and col are zero-based; the two flags decide whether formatting puts "$" before the
        // row and the column.
        super(sheetName, row, col, isRowAbs, isColAbs);
    }

    /** formatAsString(): e.g. "B3" for row 2, column 1. */
    public String describe() {
        return formatAsString();
    }
}
