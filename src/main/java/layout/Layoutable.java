package layout;

import border.BorderStyle;

/**
 * RowLayout implements this; there reset does nothing and getBorder returns null.
 */
public interface Layoutable {

    void reset();

    BorderStyle getBorder();

    boolean isLocked();

}
