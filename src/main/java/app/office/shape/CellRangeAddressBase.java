// Bridge: app.office.shape.CellRangeAddressBase is Apache POI's CellRangeAddressBase
// (org.apache.poi.ss.util); it hands on to the real library (the first commit names it so): the
// ranges ARE POI ranges. The four bounds are also kept as the fields the first commit reads (POI keeps
// its own private; they are the values given at construction).
package app.office.shape;

/**
 * Subclasses get POI's range behaviour and also the bounds as public fields.
 */
public abstract class CellRangeAddressBase extends org.apache.poi.ss.util.CellRangeAddressBase {
    /**
     * Set once in the constructor and never changed afterwards.
     */
    public final int firstRow;
    public final int lastRow;
    public final int firstColumn;
    public final int lastColumn;

    protected CellRangeAddressBase(int firstRow, int lastRow, int firstColumn, int lastColumn) {
        // POI's constructor takes the same values, so right after construction these fields equal
        // getFirstRow() and the other getters.
        super(firstRow, lastRow, firstColumn, lastColumn);
        this.firstRow = firstRow;
        this.lastRow = lastRow;
        this.firstColumn = firstColumn;
        this.lastColumn = lastColumn;
    }
}
