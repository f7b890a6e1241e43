/*
 * Holds a raw list of items with first, last, size, flag and style fields, and returns that same
 * list as its children.
 */
package app.office.shape;

import java.util.ArrayList;
import java.util.List;

public final class ItemList implements ChildrenProvider {
    public ArrayList items;
    public int first;
    public int flags;
    public models.StyleInfo styleInfo;
    public int size;
    public int last;

    @Override
    public final List getChildren() {
        return this.items;
    }
}
