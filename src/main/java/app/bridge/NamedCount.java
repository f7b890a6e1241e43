/*
 * Carries a label and a count across a Parcel, storing a null label as the empty string so the
 * field is never null.
 */
package app.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelUtils;
import app.parcelable.ParcelableBase;

public final class NamedCount extends ParcelableBase {
    public static final Parcelable.Creator<NamedCount> CREATOR = new NamedCountCreator();

    public final String label;
    public final int count;

    public NamedCount(String label, int count) {
        this.label = label == null ? "" : label;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.writeObjectHeader(parcel, 20293);
        ParcelUtils.writeString(parcel, 1, this.label);
        // Field 2 gets a header that declares a length of 4, which the following writeInt fills;
        // NamedCountCreator reads the value back by that field number.
        ParcelUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
