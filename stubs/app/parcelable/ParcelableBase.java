// Stand-in for Play services' safe-parcelable base class, not the real library, under the name the app's copy
// app.bridge.NamedCount gives it: parcel.ParcelableBase, the same base under its other name.
package app.parcelable;

public abstract class ParcelableBase extends parcel.ParcelableBase {
}
