/*
 * A mutable map from index to shape, empty until filled; an index never put yields null from get.
 */
package backgrounds;

import java.util.HashMap;

/**
 * The shapes of a text document, by index (attribute 13 of a document element names one; the
 * indexes run densely from 0). UiUtils.createShapeDrawable reads them from entries.
 */
public class FillTable {
    public final HashMap<Integer, Object> entries = new HashMap<>();
}
