// Stand-in for Play services' safe-parcel reader, not the real library, under the simple name the app's copy
// app.bridge.NamedCountCreator gives it (R8 merged the SDK's reader into the grab-bag app.compat2.CompatUtils,
// which stays out of the build). It reads what parcelwriter.ParcelWriter writes: numbered fields, each behind
// a header int, inside an object header.
package parcelreader;

import android.os.Parcel;

import parcelwriter.ParcelWriter;

public final class CompatUtils {
    private CompatUtils() {
    }

    /** Reads an object's header; returns where the object's data ends. */
    public static int readObjectHeader(Parcel parcel) {
        return ParcelWriter.readObjectHeader(parcel);
    }

    public static void skipField(Parcel parcel, int header) {
        ParcelWriter.skipField(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        int size = ParcelWriter.fieldSize(parcel, header);
        // This stub throws IllegalArgumentException on a mismatch, and so does readObjectHeader.
        // The Play services reader throws its own ParseException there instead, a RuntimeException
        // that carries the parcel.
        if (size != 4) {
            throw new IllegalArgumentException("Expected size 4 got " + size);
        }
        return parcel.readInt();
    }

    public static String readString(Parcel parcel, int header) {
        int size = ParcelWriter.fieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void checkOverread(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
