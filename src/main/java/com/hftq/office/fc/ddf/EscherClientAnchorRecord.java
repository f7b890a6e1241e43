/*
 * Takes every anchor value from a POI record once, in the constructor, into final shorts, so later
 * changes to that record are not seen and this object never changes. The 1 fields give one corner
 * cell and the 2 fields the other.
 */
package com.hftq.office.fc.ddf;

/**
 * A shape's client anchor (its cells and the offsets in them) as the office code reads it, in fields: the
 * values of Apache POI's org.apache.poi.ddf.EscherClientAnchorRecord.
 */
public final class EscherClientAnchorRecord {
    public final short flag;
    public final short col1;
    public final short dx1;
    public final short row1;
    public final short dy1;
    public final short col2;
    public final short dx2;
    public final short row2;
    public final short dy2;

    public EscherClientAnchorRecord(org.apache.poi.ddf.EscherClientAnchorRecord record) {
        // Each value keeps the short type POI returns, with no widening or unit conversion.
        flag = record.getFlag();
        col1 = record.getCol1();
        dx1 = record.getDx1();
        row1 = record.getRow1();
        dy1 = record.getDy1();
        col2 = record.getCol2();
        dx2 = record.getDx2();
        row2 = record.getRow2();
        dy2 = record.getDy2();
    }
}
