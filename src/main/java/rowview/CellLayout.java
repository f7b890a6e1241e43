/*
 * One laid-out line of paragraph text: layoutCell sets its x by alignment, and draw paints its
 * slice of the document's text at that position, scaled by zoom.
 */
package rowview;

import android.graphics.Canvas;
import android.graphics.Paint;

import docmodel.ContentModel;
import layout.CellStyle;
import layout.LayoutBox;
import layout.TableMetrics;
import reader.worker.ReaderSettings;
import tablelayout.TableLayoutter;

/**
 * The view of one line of a paragraph (type 6), made by UiUtils.createShapeDrawable or by
 * TableLayoutter when it breaks a paragraph into lines. It covers [startTime, endTime) of the
 * document's text and draws that text.
 */
public class CellLayout extends LayoutBox {
    /** The line's x as laid out, before layoutCell aligns it. */
    public int baseX;

    @Override
    public short getType() {
        return 6;
    }

    /**
     * Aligns the laid-out line within avail pixels after the bullet box (if any): alignment 1
     * centres it, 2 moves it to the right, anything else keeps it at the left.
     */
    public void layoutCell(TableMetrics metrics, CellStyle style, LayoutBox bullet, int avail, int flag, boolean last) {
        int used = getExtent((byte) 0) + (bullet != null ? bullet.getExtent((byte) 0) : 0) + baseX;
        // Clamped at zero, so a line wider than avail stays at baseX for every alignment. With
        // avail 300 and used 230, free is 70: the centred x is 45 and the right-aligned x is 80.
        int free = Math.max(0, avail - used);
        switch (style.alignment) {
            case 1:
                this.x = baseX + free / 2;
                break;
            case 2:
                this.x = baseX + free;
                break;
            default:
                this.x = baseX;
                break;
        }
    }

    @Override
    public void draw(Canvas canvas, int childX, int childY, float zoom) {
        ContentModel document = getDocument();
        if (document == null) {
            return;
        }
        String text = TableLayoutter.stripBreak(document.getText(startTime, endTime));
        if (text.isEmpty()) {
            return;
        }
        Paint paint = TableLayoutter.newPaint();
        paint.setTextSize(paint.getTextSize() * zoom);
        paint.setColor(ReaderSettings.darkMode ? 0xFFFFFFFF : 0xFF000000);
        float left = childX + x * zoom;
        // ascent is negative, so subtracting it moves the baseline down from the line's top by the
        // font's ascent, which keeps the glyphs inside the box.
        float baseline = childY + y * zoom - paint.getFontMetrics().ascent;
        canvas.drawText(text, left, baseline, paint);
    }
}
