// Stand-in for Play services' safe-parcelable base class, not the real library: the base of the app's copies
// of measurement parcels (app.core.EventParams, EventRecord, UserAttribute), each a Payload the client sends.
// Their contents need no special description.
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable, Payload {
    @Override
    public int describeContents() {
        return 0;
    }
}
