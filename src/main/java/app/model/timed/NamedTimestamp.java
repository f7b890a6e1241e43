/*
 * Holds a fixed label with a timestamp that callers may change later.
 */
package app.model.timed;

public final class NamedTimestamp {
    public final String label;
    public long timestamp;

    public NamedTimestamp(String label, long timestamp) {
        this.label = label;
        this.timestamp = timestamp;
    }
}
