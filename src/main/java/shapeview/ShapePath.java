package shapeview;

import android.graphics.Path;

/** The outline a path view draws (UiUtils.createShapeDrawable gives type-13 views an empty one). */
public class ShapePath extends Path {
}
