/*
 * Builds parcelables by a kind number fixed at construction. Both methods switch on kind and, for
 * the one kind they know, create the object or an array of it. Any other kind makes both methods
 * throw IllegalStateException, so a creator built with a wrong number fails at first use, not when
 * it is constructed.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.test.hftq.bean.FileRecord;

/**
 * The Parcelable.Creator of the app's parcelables in this package's name, chosen by kind (the first
 * commit numbers them). Kind 26 is FileRecord's CREATOR: it reads back what
 * FileRecord.writeToParcel writes, in the same order, booleans as 1 or 0.
 */
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        switch (kind) {
            case 26:
                // Java evaluates constructor arguments left to right, so the reads happen in
                // exactly this order: string, two longs, int, two booleans, int, two longs,
                // string.
                return (T) new FileRecord(parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readInt(),
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readLong(),
                        parcel.readLong(), parcel.readString());
            default:
                throw new IllegalStateException("ParcelCreator: no parcelable of kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (kind) {
            case 26:
                return (T[]) new FileRecord[size];
            default:
                throw new IllegalStateException("ParcelCreator: no parcelable of kind " + kind);
        }
    }
}
