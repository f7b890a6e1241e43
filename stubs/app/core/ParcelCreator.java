// Stand-in for the Parcelable.Creator of the measurement SDK's parcels, not the real library, under the name the
// app's copies of them give it (app.core.EventParams kind 1, EventRecord kind 2, UserAttribute kind 3). It
// writes the records as numbered fields through parcelwriter.ParcelWriter and reads them back.
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    public static void writeEvent(EventRecord event, Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, event.name);
        ParcelWriter.writeParcelable(parcel, 3, event.params, flags);
        ParcelWriter.writeString(parcel, 4, event.origin);
        ParcelWriter.writeLong(parcel, 5, event.timestamp);
        ParcelWriter.finishHeader(parcel, start);
    }

    public static void writeAttribute(UserAttribute attribute, Parcel parcel) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, attribute.type);
        ParcelWriter.writeString(parcel, 2, attribute.name);
        ParcelWriter.writeLong(parcel, 3, attribute.timestamp);
        ParcelWriter.writeLong(parcel, 4, attribute.longValue);
        ParcelWriter.writeString(parcel, 6, attribute.stringValue);
        ParcelWriter.writeString(parcel, 7, attribute.origin);
        ParcelWriter.writeDouble(parcel, 8, attribute.doubleValue);
        ParcelWriter.finishHeader(parcel, start);
    }

    private static EventParams readParams(Parcel parcel) {
        int end = ParcelWriter.readObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelWriter.readHeader(parcel);
            if (ParcelWriter.fieldId(header) == 2) {
                ParcelWriter.fieldSize(parcel, header);
                bundle = parcel.readBundle(EventParams.class.getClassLoader());
            } else {
                ParcelWriter.skipField(parcel, header);
            }
        }
        parcel.setDataPosition(end);
        return new EventParams(bundle == null ? new Bundle() : bundle);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 1) {
            return readParams(parcel);
        }
        int end = ParcelWriter.readObjectHeader(parcel);
        String name = null, origin = null, stringValue = null;
        EventParams params = null;
        long timestamp = 0;
        int type = 0;
        Long longValue = null;
        Double doubleValue = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelWriter.readHeader(parcel);
            int id = ParcelWriter.fieldId(header);
            if (kind == 2 && id == 3) {
                ParcelWriter.fieldSize(parcel, header);
                params = readParams(parcel);
                continue;
            }
            ParcelWriter.fieldSize(parcel, header);
            switch (kind == 2 ? id + 100 : id) {
                case 102: case 2: name = parcel.readString(); break;
                case 104: case 7: origin = parcel.readString(); break;
                case 105: case 3: timestamp = parcel.readLong(); break;
                case 1: type = parcel.readInt(); break;
                case 4: longValue = parcel.readLong(); break;
                case 6: stringValue = parcel.readString(); break;
                case 8: doubleValue = parcel.readDouble(); break;
                // Generated safe-parcel creators skip any field id they do not know, but this stub
                // throws on every id outside its table, so a parcel that carries any other field
                // cannot be read.
                default:
                    throw new IllegalArgumentException("Unknown field " + id + " of parcel kind " + kind);
            }
        }
        parcel.setDataPosition(end);
        if (kind == 2) {
            return new EventRecord(name, params, origin, timestamp);
        }
        // Type 1 values were floats widened to double: the constructor widens them again.
        Float floatValue = type == 1 && doubleValue != null ? doubleValue.floatValue() : null;
        return new UserAttribute(type, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new EventParams[size];
            case 2:
                return new EventRecord[size];
            default:
                return new UserAttribute[size];
        }
    }
}
