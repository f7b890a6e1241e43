/*
 * Immutable, parcelable event carrying a name, an EventParams object, an origin and a timestamp,
 * whose parcel format is produced by ParcelCreator.writeEvent.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import preconditions.Checks;
import strings.StringJoins;

public final class EventRecord
extends ParcelableBase {
    public static final Parcelable.Creator<EventRecord> CREATOR = new ParcelCreator(2);
    public final EventParams params;
    public final String name;
    public final long timestamp;
    public final String origin;

    /**
     * Copies an event under a new timestamp. The params object is shared with the source record,
     * not duplicated.
     */
    public EventRecord(EventRecord eventRecord, long timestamp) {
        Checks.checkNotNull(eventRecord);
        this.name = eventRecord.name;
        this.params = eventRecord.params;
        this.origin = eventRecord.origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String paramsText = String.valueOf(this.params);
        return StringJoins.join(new StringBuilder("origin=").append(this.origin).append(",name="), this.name, ",params=", paramsText);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.writeEvent(this, parcel, flags);
    }

    /**
     * Stores the arguments as given, with no null checks, unlike the copying constructor.
     */
    public EventRecord(String name, EventParams eventParams, String origin, long timestamp) {
        this.name = name;
        this.params = eventParams;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
