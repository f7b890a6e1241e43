// Stand-in for Play services' safe-parcel writer, not the real library: writes the fields of the app's copies of
// measurement parcels (app.core.EventParams, EventRecord, UserAttribute) as numbered fields, each behind a
// header int (the field's number in the low 16 bits, its size in the high 16, or 0xFFFF there and the size in
// the next int), the whole object behind the same kind of header. app.core.ParcelCreator reads them back.
package parcelwriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes a header with the size still open; finishHeader fills it in. Returns where the data starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        // This writer always leaves a null value out. The Play services writer's matching methods
        // take an extra flag, which can write a null as a field of size zero instead. The same
        // holds for writeString, writeParcelable, and the Long and Double writers below.
        if (bundle == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeLong(Parcel parcel, int id, Long value) {
        if (value != null) {
            writeLong(parcel, id, value.longValue());
        }
    }

    public static void writeDouble(Parcel parcel, int id, Double value) {
        if (value != null) {
            writeHeader(parcel, id, 8);
            parcel.writeDouble(value.doubleValue());
        }
    }

    // Readers of what the writers above write.

    /** Reads a field's header int; fieldId and fieldSize take it apart. */
    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int fieldId(int header) {
        return header & 0xFFFF;
    }

    public static int fieldSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads an object's header; returns where the object's data ends. */
    public static int readObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (fieldId(header) != 20293 || size < 0 || start + size > parcel.dataSize()) {
            throw new IllegalArgumentException("Not a parcel object, header " + Integer.toHexString(header));
        }
        return start + size;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }
}
