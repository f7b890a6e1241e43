package app.util;

/**
 * An entry of the identity hash tables that Template.insertIntoHashSlot fills.
 */
public abstract class BasePart {
}
