/*
 * Shared base that gives shapes a nullable outline and fill; hasLine reports only whether line is
 * set.
 */
package shapes;

import app.office.fill.ColorFill;
import app.office.format.LineFormat;

/** A shape with an outline (line) and a fill, either of them absent (UiUtils.drawBorderAndFill). */
public abstract class AbstractShape implements Shape {
    public LineFormat line;
    public ColorFill fill;

    public boolean hasLine() {
        return line != null;
    }
}
