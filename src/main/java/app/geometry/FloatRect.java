/*
 * A mutable rectangle of float position and size, with equality based on its four fields and a
 * bracketed string form.
 */
package app.geometry;

import strings.StringBuilders;

public final class FloatRect {

    public float posX;
    public float posY;
    public float width;
    public float height;

    @Override
    public final boolean equals(Object obj) {
        // Two rectangles are equal only when all four fields match under float ==, so a NaN in any
        // field makes them unequal. Anything that is not a FloatRect is handed to Object.equals.
        if (obj instanceof FloatRect) {
            FloatRect rect = (FloatRect) obj;
            if (this.posX == rect.posX && this.posY == rect.posY && this.width == rect.width && this.height == rect.height) {
                return true;
            } else {
                return false;
            }
        }
        return super.equals(obj);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // appendClassName receives the class, the builder and the opening "[x=" text; the fields
        // and their labels follow in order.
        StringBuilders.appendClassName(FloatRect.class, builder, "[x=");
        builder.append(this.posX);
        builder.append(",y=");
        builder.append(this.posY);
        builder.append(",width=");
        builder.append(this.width);
        builder.append(",height=");
        builder.append(this.height);
        builder.append("]");
        return builder.toString();
    }
}
