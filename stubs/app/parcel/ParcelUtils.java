// Stand-in for Play services' safe-parcel writer, not the real library, under the name the app's copy
// app.bridge.NamedCount gives it: hands on to parcelwriter.ParcelWriter, the same writer under its other name.
package app.parcel;

import android.os.Parcel;

import parcelwriter.ParcelWriter;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static int writeObjectHeader(Parcel parcel, int id) {
        return ParcelWriter.beginHeader(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        ParcelWriter.finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        ParcelWriter.writeString(parcel, id, value);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        ParcelWriter.writeHeader(parcel, id, size);
    }
}
