/*
 * Paints the whole view one color chosen by a night-mode flag, and repaints when the flag changes.
 */
package app.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * The office reader's view for a document that is a chart. Night mode (setDarkMode, from
 * OfficeController.setDarkMode2) paints its background black instead of white; the chart itself
 * is drawn by the chart renderer that a loaded chart brings (none is set yet, so only the
 * background shows).
 */
public class ChartView extends View {
    public boolean darkMode;

    public ChartView(Context context) {
        super(context);
    }

    public void setDarkMode(boolean dark) {
        this.darkMode = dark;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The fill comes before super.onDraw, so anything the base view draws lands on top of it.
        canvas.drawColor(darkMode ? 0xFF000000 : 0xFFFFFFFF);
        super.onDraw(canvas);
    }
}
