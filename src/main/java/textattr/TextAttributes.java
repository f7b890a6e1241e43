/*
 * Resolves attribute ids to ints, first in this set's own map and then, when asked, up the parent
 * chain, with Integer.MIN_VALUE as the not-found value.
 */
package textattr;

import java.util.HashMap;

/**
 * A document element's attributes: int values keyed by short attribute ids. A missing id reads
 * as Integer.MIN_VALUE. With inherit set, an id missing here is looked up in the parent set
 * (the element's style), if there is one.
 */
public class TextAttributes {
    public final HashMap<Short, Integer> values = new HashMap<>();
    public TextAttributes parent;

    public void setAttribute(int value, short id) {
        values.put(id, value);
    }

    public int getInt(boolean inherit, short id) {
        Integer value = values.get(id);
        if (value != null) {
            return value;
        }
        if (inherit && parent != null) {
            // The parent is asked with inherit true, so lookup climbs the whole chain: an id
            // absent here and in the parent but set to 12 in the grandparent gives 12.
            return parent.getInt(true, id);
        }
        return Integer.MIN_VALUE;
    }

    /** The layout code's name for getInt. */
    public int getIntAttribute(boolean inherit, short id) {
        return getInt(inherit, id);
    }
}
