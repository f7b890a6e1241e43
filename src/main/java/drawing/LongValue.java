/*
 * A long that can be read and replaced; implementers choose where it is stored.
 */
package drawing;

/**
 * A long value that can be read and set (app.core.LongPref).
 */
public interface LongValue {
    long getValue();

    void setValue(long value);
}
