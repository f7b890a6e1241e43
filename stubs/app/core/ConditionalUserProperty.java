// Stand-in for the measurement SDK's conditional user property parcel, not the real library: one of the
// payloads the app's copy app.core.TaskRunnable sends. It holds the app, the origin and the property, and
// writes them as numbered fields.
package app.core;

import android.os.Parcel;

import parcel.ParcelableBase;
import parcelwriter.ParcelWriter;

public class ConditionalUserProperty extends ParcelableBase {
    public final String packageName;
    public final String origin;
    public final UserAttribute property;
    public final long creationTimestamp;
    public boolean active;

    public ConditionalUserProperty(String packageName, String origin, UserAttribute property, long creationTimestamp) {
        this.packageName = packageName;
        this.origin = origin;
        this.property = property;
        this.creationTimestamp = creationTimestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only fields 2 to 6, while the SDK's conditional user property also carries
        // trigger, timeout and expiry fields.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, packageName);
        ParcelWriter.writeString(parcel, 3, origin);
        ParcelWriter.writeParcelable(parcel, 4, property, flags);
        ParcelWriter.writeLong(parcel, 5, creationTimestamp);
        ParcelWriter.writeInt(parcel, 6, active ? 1 : 0);
        ParcelWriter.finishHeader(parcel, start);
    }
}
