/*
 * Stands in as an empty page source, so a layout can measure and draw before a document's own
 * adapter is set.
 */
package adapters;

import android.graphics.Canvas;
import android.graphics.Rect;

import app.scroll.PageAdapter;

/**
 * The adapter a ScalableListLayout starts with, before a document's adapter is set: no pages, so
 * nothing is drawn. Its aspect ratio is 0 (there is no page shape), so a page slot is just the
 * view's content height.
 */
public final class DefaultPageAdapter extends PageAdapter {
    @Override
    public int getPageCount() {
        // With zero pages there is no valid pageIndex, so drawPage below has nothing to render.
        return 0;
    }

    @Override
    public void drawPage(int pageIndex, Canvas canvas, Rect rect) {
    }

    @Override
    public float getAspectRatio() {
        return 0.0F;
    }
}
