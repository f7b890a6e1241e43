package app.util;

/**
 * The entries that Template.insertIntoHashSlot adds to its tables (Template.EMPTY is an empty list of them).
 */
public abstract class PagePart extends BasePart {
}
