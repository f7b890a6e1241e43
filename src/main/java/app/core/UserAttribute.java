/*
 * Immutable, parcelable user attribute holding a name, an origin, a timestamp, an int type and
 * value slots for a long, a double and a string. The Object constructor picks one slot from the
 * runtime type, the eight-argument constructor takes each slot directly, and getValue reads them
 * back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import preconditions.Checks;

public final class UserAttribute
extends ParcelableBase {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new ParcelCreator(3);
    public final int type;
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;

    /**
     * Checks the long, then the double, then the string, so if more than one slot is set the long
     * wins. Returns null when all slots are empty.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.writeAttribute(this, parcel);
    }

    public UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Type 1 takes its double from the float argument, widened to double, and ignores
        // doubleValue. Every other type uses doubleValue directly.
        if (type == 1) {
            Double converted = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
            this.doubleValue = converted;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public UserAttribute(long timestamp, Object object, String name, String origin) {
        Checks.checkNotEmpty(name);
        // Attributes built from an Object value always have type 2.
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value is allowed and leaves all three slots empty.
        if (object == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (object instanceof Long) {
            this.longValue = (Long) object;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (object instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) object;
            return;
        }
        if (object instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) object;
            this.stringValue = null;
            return;
        }
        // Only Long, String and Double are accepted, so an Integer or a Float, for example, throws
        // here.
        throw new IllegalArgumentException("User attribute given of un-supported type");
    }

    public UserAttribute(AttributeRecord object) {
        // Copies the record's timestamp, value, name and origin, so it is subject to the same
        // non-empty name check and value type rules.
        this(object.timestamp, object.value, object.name, object.origin);
    }
}
