/*
 * An immutable triple with no equals or hashCode of its own, so equal values still compare by
 * identity.
 */
package app.office.line;

/**
 * The style of one end of a line: its arrowhead type (0 none), width and length (0 small, 1 medium, 2 large).
 */
public final class EndStyle {
    public final byte type;
    public final int width;
    public final int length;

    public EndStyle(byte type, int width, int length) {
        this.type = type;
        this.width = width;
        this.length = length;
    }
}
