/*
 * Wraps an int so it can serve as a hash key, with equality and hash code both taken from the
 * wrapped value.
 */
package app.util;

public final class IntKey {
    public final int value;
    public IntKey(int v) {
        value = v;
    }
    @Override
    public final boolean equals (Object o) {
        IntKey key = (IntKey) o;
        return this.value == key.value;
    }
    @Override
    public final int hashCode() {
        return value;
    }
}
