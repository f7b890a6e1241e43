/*
 * Cell range given as first row, last row, first column and last column. It is read from and
 * written to a record stream as four unsigned 16-bit values, in that order.
 */
package app.numeric;

import app.office.shape.CellRangeAddressBase;
import org.apache.poi.util.LittleEndianOutput;

import org.apache.poi.hssf.record.RecordInputStream;

public final class CellRangeAddressRecord extends CellRangeAddressBase {
   private static RecordInputStream checkAvailable(RecordInputStream in) {
      if(in.available() < 8) {
         throw new RuntimeException("Ran out of data reading CellRangeAddress");
      } else {
         return in;
      }
   }


   public CellRangeAddressRecord(RecordInputStream in) {
      // Arguments are evaluated left to right, so the 8-byte check runs before the first read, and
      // a short record throws before anything is consumed.
      this(checkAvailable(in).readUShort(), in.readUShort(), in.readUShort(), in.readUShort());
   }

   public CellRangeAddressRecord(int firstRow, int lastRow, int firstColumn, int lastColumn) {
      super(firstRow, lastRow, firstColumn, lastColumn);
   }



   public final void serialize(LittleEndianOutput out) {
      out.writeShort(this.firstRow);
      out.writeShort(this.lastRow);
      out.writeShort(this.firstColumn);
      out.writeShort(this.lastColumn);
   }

   public final CellRangeAddressRecord copy() {
      return new CellRangeAddressRecord(this.firstRow, this.lastRow, this.firstColumn, this.lastColumn);
   }

}
