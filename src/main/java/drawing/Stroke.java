/*
 * Plain holder for one drawn stroke's path, color, width and end point.
 */
package drawing;

import android.graphics.Path;

public final class Stroke {

    public Path path;
    public int color;
    public int width;
    public float endX;
    public float endY;

}
