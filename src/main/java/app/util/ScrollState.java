/*
 * Mutable scroll data: an untyped item list, anchor, position, an optional span and a selection
 * starting at -1.
 */
package app.util;

import java.util.ArrayList;

public final class ScrollState {
    public final ArrayList items = new ArrayList<>();
    public int anchor;
    public int position;
    public Span range = null;
    public int selected = -1;
}
