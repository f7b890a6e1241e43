/*
 * Holds serializable default styling values for chart drawing, plus a list of ColorStyle entries.
 * The constructor assigns every field, so a newly built instance can be used without further
 * setup. addItem and getItem are the typed way into the list, and getItem casts whatever sits at
 * the index it is given.
 */
package app.chart.style;

import app.office.fill.ColorFill;
import app.office.format.LineFormat;

import android.graphics.Color;
import android.graphics.Typeface;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseStyle implements Serializable {

    /**
     * Shared by all instances; the constructor stores its toString() form in fontFamily, so every
     * style starts with the same family string.
     */
    public static final Typeface DEFAULT_TYPEFACE = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
    public boolean antiAlias;
    public boolean enabled;
    public int gridColor;
    public float labelSize;
    public boolean italic;
    public float padding;
    public float scale;
    public final float strokeWidth;
    public boolean underline;
    public float textSize;
    public int textColor;
    public final boolean visible;
    public String text;
    public final boolean animated;
    public float tickLength;
    public final double[] dashPattern;
    public final boolean showGrid;
    public final String fontFamily;
    /**
     * Raw list: addItem only inserts ColorStyle, but the field is public, so any other object
     * placed here makes getItem throw ClassCastException for that index.
     */
    public final ArrayList items;
    public final boolean shadowVisible;
    public ColorFill formatter;
    public LineFormat renderer;

    public BaseStyle() {
        textSize = 12.0f;
        this.fontFamily = DEFAULT_TYPEFACE.toString();
        visible = true;
        animated = true;
        dashPattern = new double[]{0.1d, 0.05d, 0.1d, 0.05d};
        showGrid = true;
        gridColor = Color.BLACK;
        enabled = true;
        tickLength = 10.0f;
        padding = 15.0f;
        antiAlias = true;
        labelSize = 12.0f;
        text = "";
        underline = false;
        italic = false;
        items = new ArrayList();
        scale = 1f;
        shadowVisible = true;
        textColor = Color.BLACK;
        strokeWidth = 1.0f;
        formatter = null;
        renderer = null;
    }

    public final void addItem(ColorStyle colorStyle) {
        this.items.add(colorStyle);
    }

    /**
     * An index outside 0 to size minus one throws IndexOutOfBoundsException from the list.
     */
    public final ColorStyle getItem(int i) {
        return (ColorStyle) this.items.get(i);
    }
}
