/*
 * Rebuilds a NamedCount by walking tagged fields up to the end position given by the object
 * header. Field 1 becomes the label, field 2 the count, and any other field is skipped, so missing
 * fields leave null and 0.
 */
package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.CompatUtils;

public final class NamedCountCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int len = CompatUtils.readObjectHeader(parcel);
        String label = null;
        int count = 0;
        
        while (parcel.dataPosition() < len) {
            int token = parcel.readInt();
            // The cast to char keeps the low 16 bits of the token, which carry the field number
            // the branches test.
            char type = (char) token;
            if (type != 1) {
                if (type != 2) {
                    CompatUtils.skipField(parcel, token);
                } else {
                    count = CompatUtils.readInt(parcel, token);
                }
            } else {
                label = CompatUtils.readString(parcel, token);
            }
        }
        
        // Runs after the loop has consumed everything up to len, before the object is built.
        CompatUtils.checkOverread(parcel, len);
        return new NamedCount(label, count);
    }

    @Override
    public Object[] newArray(int size) {
        return new NamedCount[size];
    }
}
