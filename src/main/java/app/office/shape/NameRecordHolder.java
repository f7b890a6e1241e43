/*
 * Wraps a spreadsheet name record for display: the class and " [" go through kA.y into a
 * 64-capacity buffer, then the record's name text and "]" follow.
 */
package app.office.shape;

import com.google.android.gms.internal.ads.kA;
import org.apache.poi.hssf.record.NameRecord;

public final class NameRecordHolder {
    public NameRecord nameRecord;

    @Override // java.lang.Object
    public final String toString() {
        Class<NameRecordHolder> cls = NameRecordHolder.class;
        StringBuffer stringBuffer = new StringBuffer(64);
        kA.y(cls, stringBuffer, " [");
        return stringBuffer.append(this.nameRecord.getNameText()).append("]").toString();
    }
}
