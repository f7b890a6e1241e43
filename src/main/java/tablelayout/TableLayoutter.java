/*
 * Turns document text into measured line boxes. layoutRow reads from startOffset to the section's
 * end, or to the document's end when the row has no section. It then walks the text one hard line
 * at a time: breakText cuts each line to the free width, the cut moves back to the last space, and
 * each piece becomes a CellLayout child. The row's end, width and height are set only after the
 * loop, so they cover just the lines that were placed.
 */
package tablelayout;

import android.graphics.Paint;

import app.model.DocumentModel;
import layout.ByteHolder;
import layout.CellStyle;
import layout.TableMetrics;
import reader.worker.ReaderHost;
import rowview.CellLayout;
import rowview.RowCache;

/**
 * Lays one paragraph out into lines: the text from startOffset to the paragraph's end is broken
 * at line breaks and wherever it no longer fits the span width (less the paragraph's indents),
 * each line becoming a CellLayout child of the row. The row then covers the lines plus the
 * paragraph's space before (startOffset) and after (endOffset).
 */
public final class TableLayoutter {
    /** Text size in view pixels at zoom 1. */
    public static final float TEXT_SIZE = 16f;

    private TableLayoutter() {
    }

    public static Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TEXT_SIZE);
        return paint;
    }

    /** The text without its closing line break. */
    public static String stripBreak(String text) {
        int end = text.length();
        while (end > 0 && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == '\r')) {
            end--;
        }
        return text.substring(0, end);
    }

    /**
     * Lays the paragraph of row out from startOffset within spanW by spanH pixels. Lines that
     * would pass spanH are left for a following row (row.endTime then stops before them). flag
     * and docAttr carry layout options that plain text does not use. Returns the number of lines.
     */
    public static int layoutRow(ReaderHost control, DocumentModel doc, ByteHolder docAttr, TableMetrics pageAttr,
                                CellStyle paraAttr, RowCache row, long startOffset, int spanW, int spanH, int flag) {
        long end = row.section != null ? row.section.endOffset : doc.getLength();
        String text = doc.getText(startOffset, end);
        Paint paint = newPaint();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this is the full line height: an ascent of -14.8 and a descent of
        // 3.9 give 18.7, which rounds up to 19.
        int lineHeight = (int) Math.ceil(fm.descent - fm.ascent);
        int left = Math.max(0, paraAttr.paddingLeft);
        float maxWidth = Math.max(1, spanW - left - Math.max(0, paraAttr.paddingRight));
        int y = Math.max(0, paraAttr.startOffset);
        int widest = 0;
        int lines = 0;
        int pos = 0;
        long rowEnd = end;
        while (pos < text.length()) {
            int lineEnd = text.indexOf('\n', pos);
            if (lineEnd < 0) {
                lineEnd = text.length();
            }
            int count = pos == lineEnd ? 0 : paint.breakText(text, pos, lineEnd, true, maxWidth, null);
            // Forcing one character when none fits keeps pos moving, so a very narrow span cannot
            // stall the loop.
            if (count == 0 && pos < lineEnd) {
                count = 1;
            }
            int next = pos + count;
            // When the line was cut early the cut moves back to a space. For example, with "hello
            // world" and 8 characters fitting, next is 8 and the last space is at 5, so the line
            // ends at 6 with "hello ".
            if (next < lineEnd) {
                // Break after the last space of the line when there is one.
                int space = text.lastIndexOf(' ', next - 1);
                if (space >= pos) {
                    next = space + 1;
                }
            } else {
                // Steps past the break. At the end of text with no break this is one beyond
                // text.length(), so endTime and the width clamp it with Math.min.
                next = lineEnd + 1;
            }
            // The first line is placed even when it is taller than spanH, so nonempty text always
            // yields at least one line and the next row starts further on.
            if (lines > 0 && y + lineHeight > spanH) {
                rowEnd = startOffset + pos;
                break;
            }
            CellLayout line = new CellLayout();
            line.section = row.section;
            line.startTime = startOffset + pos;
            line.endTime = startOffset + Math.min(next, text.length());
            line.baseX = left;
            line.x = left;
            line.y = y;
            line.width = (int) Math.ceil(paint.measureText(stripBreak(text.substring(pos, Math.min(next, text.length())))));
            line.height = lineHeight;
            row.appendChild(line);
            widest = Math.max(widest, left + line.width);
            y += lineHeight;
            lines++;
            pos = next;
        }
        row.endTime = rowEnd;
        row.width = widest;
        // y already holds the space before, so 3 lines of 19 with 4 before and 6 after give a
        // height of 67.
        row.height = y + Math.max(0, paraAttr.endOffset);
        return lines;
    }
}
