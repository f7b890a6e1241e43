/*
 * An immutable pair of ints; EscherUtils makes one per lookup and reads only value from it.
 */
package app.office.property;

/**
 * A shape property with a plain number value (its id and value as an Escher opt record holds them).
 */
public final class SimpleProperty {
    public final int id;
    public final int value;

    public SimpleProperty(int id, int value) {
        this.id = id;
        this.value = value;
    }
}
