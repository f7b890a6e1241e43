/*
 * One instance is shared by every page view of a document, so the mode, the colour and the
 * per-page stroke lists are common state. getStrokes with create stores the list it makes, so
 * later calls for that page return that same list.
 */
package app.ads.coroutines;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The office reader's drawing state that every SketchView of a document shares (ReaderSettings
 * .getSketchSettings): the drawing mode (0 off, 1 draw strokes, 2 erase strokes, 3 to 5 the
 * bitmap modes of SketchView), the colour of new strokes, and the strokes (drawing.Stroke) drawn
 * on each page.
 */
public class SketchSettings {
    public int mode;
    public int color = Color.RED;
    public final Map<Integer, List<Object>> strokesByPage = new HashMap<>();

    /**
     * The strokes of the page at index; with create, an empty list is made for a page that has
     * none yet, else such a page gives null.
     */
    public List getStrokes(int index, boolean create) {
        List<Object> strokes = strokesByPage.get(index);
        // Example: on a fresh instance, getStrokes(3, false) returns null and stores nothing;
        // getStrokes(3, true) then stores and returns an empty list.
        if (strokes == null && create) {
            strokes = new ArrayList<>();
            strokesByPage.put(index, strokes);
        }
        return strokes;
    }
}
