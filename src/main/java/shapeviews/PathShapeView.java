/*
 * LayoutBox subclass reporting type 13 that carries the path and paint a drawing step uses;
 * neither is set in this class.
 */
package shapeviews;

import android.graphics.Paint;

import shapeview.ShapePath;

import layout.LayoutBox;

/** The view of a bullet or number mark (type 13), drawn as a path. */
public class PathShapeView extends LayoutBox {
    /** The outline it draws, and its paint (anti-aliased). */
    public ShapePath path;
    public Paint paint;

    @Override
    public short getType() {
        return 13;
    }
}
