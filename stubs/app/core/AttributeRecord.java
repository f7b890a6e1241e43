// Stand-in for the measurement SDK's stored user-property record, not the real library: the app's copy
// app.core.UserAttribute is built from one and reads these fields.
package app.core;

public class AttributeRecord {
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public AttributeRecord(String origin, String name, long timestamp, Object value) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
