/*
 * Mutable public fields with Java's defaults until set: a null fill, width 0 and not dashed.
 */
package app.office.format;

import app.office.fill.ColorFill;

/**
 * A shape's outline: its fill (a solid colour for most lines), its width in document pixels
 * (UiUtils.drawBorderAndFill strokes width times zoom) and whether it is dashed.
 */
public class LineFormat {
    public ColorFill fill;
    public int width;
    public boolean dashed;
}
