/*
 * Parcelable wrapper around a Bundle of event parameters that can be read by key and iterated over
 * its key names.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import parcelwriter.ParcelWriter;

import java.util.Iterator;

public final class EventParams
extends ParcelableBase
implements Iterable {
    public static final Parcelable.Creator<EventParams> CREATOR = new ParcelCreator(1);
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Returns a new Bundle so that changes to the copy, including those made by writeToParcel, do
     * not reach the wrapped one. Nested values are still shared.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final Object getParam(String key) {
        return this.bundle.get(key);
    }

    @Override
    public final Iterator iterator() {
        return new BundleKeyIterator(this);
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    public final Double getValue() {
        // Bundle.getDouble yields 0.0 for a missing key, so this never returns null and cannot
        // tell an absent value from zero.
        return this.bundle.getDouble("value");
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // The bundle is written as field 2, again as a copy.
        ParcelWriter.writeBundle(parcel, 2, this.copyBundle());
        ParcelWriter.finishHeader(parcel, header);
    }
}
