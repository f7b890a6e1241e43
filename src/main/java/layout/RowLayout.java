/*
 * Layout box of type 3 for a whole DocumentModel, answering host, control and document from its
 * own fields so that descendants reach them by walking up. layout() reads page metrics, creates
 * one RowCache child per section and has TableLayoutter.layoutRow fill each from the running
 * offset, stacking rows downward. This stops when the document length is reached or sections run
 * out. It may then re-lay cells for alignment, and it sets its own vertical offset.
 */
package layout;

import android.graphics.Canvas;
import android.graphics.Rect;

import border.BorderStyle;

import com.hftq.office.java.awt.Rectangle;

import layout.PageAttributes;

import reader.worker.ReaderHost;

import dochost.DocumentHost;

import docmodel.ContentModel;
import app.model.DocumentModel;
import docmodel.SectionModel;

import java.util.ArrayList;

import rowview.CellLayout;
import rowview.RowCache;

import tablelayout.TableLayoutter;

import app.ui.UiUtils;

public final class RowLayout extends LayoutBox implements Layoutable {

    public DocumentModel source;
    public DocumentHost host;
    public ByteHolder holder;

    public boolean autoFit;
    public CellStyle style;
    public TableMetrics metrics;

    /**
     * The holder, style and metrics are created here and reused for every row of each layout()
     * call.
     */
    public RowLayout(DocumentHost host, DocumentModel source) {
        this.source = source;
        this.host = host;
        this.holder = new ByteHolder();
        this.style = new CellStyle();
        this.metrics = new TableMetrics();
    }

    @Override
    public final BorderStyle getBorder() {
        return null;
    }

    @Override
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final short getType() {
        return 3;
    }

    @Override
    public final DocumentHost getHost() {
        return host;
    }

    /**
     * Reads through host, so it must not be called after release, which clears host.
     */
    @Override
    public final ReaderHost getControl() {
        return host.getControl();
    }

    @Override
    public final ContentModel getDocument() {
        return source;
    }

    /**
     * The base release first unlinks and releases the children, then this box drops its model,
     * host and layout state.
     */
    @Override
    public final void release() {
        super.release();
        source = null;
        host = null;
        metrics = null;
        style = null;
        holder = null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void draw(Canvas canvas, int childX, int childY, float zoom) {
        new ArrayList<>(10);
        if (host != null) {
            int xx = childX + (int) (x * zoom);
            int yy = childY + (int) (y * zoom);
            LayoutBox child = firstChild;
            Rect rect = canvas.getClipBounds();
            while (child != null) {
                if (child.intersects(rect, xx, yy, zoom)) {
                    child.draw(canvas, xx, yy, zoom);
                }
                child = child.next;
            }
        } else {
            super.draw(canvas, childX, childY, zoom);
        }
    }

    /**
     * Shifts the point into this box's space and takes the first child whose vertical span
     * contains it, ignoring x, or returns -1. With y 10 and target 35, relY is 25 and matches a
     * child at 20 with extent 10.
     */
    @Override
    public final long locate(int targetX, int targetY, boolean inclusive) {
        int relX = targetX - this.x;
        int relY = targetY - this.y;
        LayoutBox child = firstChild;
        while (child != null) {
            if (relY >= child.y && relY < child.y + child.getExtent((byte) 1)) {
                break;
            } else {
                child = child.next;
            }
        }
        return child != null ? child.locate(relX, relY, inclusive) : -1;
    }

    /**
     * Delegates to the type-5 box covering the offset, then adds x to bounds.c and y to bounds.d
     * even when no child was found.
     */
    @Override
    public final void computeBounds(long cpOffset, Rectangle bounds, boolean inclusive) {
        LayoutBox child = findChildAtTime(cpOffset, 5, inclusive);
        if (child != null) {
            child.computeBounds(cpOffset, bounds, inclusive);
        }
        bounds.c += this.x;
        bounds.d += this.y;
    }

    public final void layout() {
        SectionModel section = source.properties;
        PageAttributes.readCharacterProperties(metrics, section.attributes);
        // Rows start below the top margin, and extraWidth holds that margin until the vertical
        // alignment step at the end replaces it.
        int rowY = metrics.topMargin;
        this.extraWidth = rowY;
        this.paddingX = metrics.leftMargin;
        int remaining = Integer.MAX_VALUE;
        // This is the width offered to each row, never below 5. With autoFit, a width of 600 and
        // margins of 50 and 50 give 500; without autoFit, the width is effectively unbounded.
        int extentH = Math.max(5, (autoFit ? metrics.width : Integer.MAX_VALUE) - metrics.leftMargin - metrics.rightMargin);
        int layoutMode = autoFit && metrics.fitMode != 1 ? 0 : 1;
        // Evaluates to 8 when layoutMode is 1, since the inner shift yields 0 and 1 << 3 is 8, and
        // to 0 otherwise.
        int layoutFlag = layoutMode != 0 ? (1 | ((layoutMode != 0 ? 0 : -1) >>> 3)) << 3 : 0;
        long length = source.getLength();
        int secIdx = 0;
        section = source.getSection(0);
        RowCache row = (RowCache) UiUtils.createShapeDrawable(host.getControl(), section, null, 5);
        appendChild(row);
        row.startTime = 0;
        row.endTime = section.endOffset;
        DocumentModel doc = source;
        // last is the index of the section containing the document end, and secIdx now names the
        // next section to fetch, so secIdx - 1 is always the current one.
        int last = doc.getSectionIndex(length);
        secIdx++;
        int firstRow = 1;
        int extentY = 0;
        int maxHeight = 0;
        long offset = 0;
        while (remaining > 0 && offset < length) {
            row.x = this.paddingX;
            row.y = rowY;

            PageAttributes.readFrameProperties(this.host.getControl(), this.style, section.attributes);
            // In edit type 2, the first row's start offset and the last section's end offset are
            // zeroed.
            if (this.host.getEditType() == 2) {
                if (firstRow != 0) {
                    this.style.startOffset = 0;
                }
                if (last == secIdx - 1) {
                    this.style.endOffset = 0;
                }
            }
            TableLayoutter.layoutRow(this.host.getControl(), this.source, this.holder, this.metrics,
                    this.style, row, offset, extentH, Integer.MAX_VALUE, layoutFlag);
            // Each row's vertical extent moves the next row down, the next offset comes from the
            // row's endTime, and maxHeight records the widest horizontal extent.
            int rowHeight = row.getExtent((byte) 1);
            rowY += rowHeight;
            offset = row.endTime;
            remaining -= rowHeight;
            extentY += rowHeight;
            firstRow = 0;
            maxHeight = Math.max(maxHeight, row.getExtent((byte) 0));
            if (remaining > 0 && offset < length) {
                DocumentModel docRef = this.source;
                section = docRef.getSection(secIdx++);
                // A null section stops layout even if offset is still below length.
                if (section == null) {
                    break;
                }

                row = (RowCache) UiUtils.createShapeDrawable(this.host.getControl(), section, null, 5);
                row.startTime = offset;
                appendChild(row);
            }
        }
        byte fitMode = metrics.fitMode;
        if (fitMode == 0) {
            // Inside this block fitMode is 0, so avail is always the page width less both margins.
            int avail = fitMode == 1 ? maxHeight : metrics.width - metrics.leftMargin - metrics.rightMargin;
            if (!this.autoFit) {
                for (LayoutBox child = firstChild; child != null; child = child.next) {
                    int align = child.section.attributes.getIntAttribute(true, (short) 4102);
                    if (align == Integer.MIN_VALUE) {
                        align = 0;
                    }
                    this.style.alignment = (byte) align;
                    for (LayoutBox cell = child.firstChild; cell != null; cell = cell.next) {
                        if (cell.getType() == 6) {
                            ((CellLayout) cell).layoutCell(this.metrics, this.style, ((RowCache) child).rowProperties, avail, 0, false);
                        }
                    }
                }
            }
        }
        int availH = metrics.height - metrics.topMargin - metrics.bottomMargin;
        byte align2 = metrics.verticalAlign;
        // Vertical alignment 1 centres the rows in the page's usable height and 2 aligns them to
        // the bottom; availH 800 and extentY 500 give y 150 or 300.
        this.y = align2 == 1 ? ((availH - extentY) / 2)
                : align2 == 2 ? (availH - extentY) : 0;
        this.extraWidth = this.y;
        if (metrics.fitMode == 1) {
            // Centres the rows horizontally: width 600, margins of 50 each and maxHeight 300 give
            // a shift of 100 for every cell. Unlike the loop above, this one stops at the first
            // cell that is not type 6.
            int align3 = (metrics.width - metrics.leftMargin - metrics.rightMargin - maxHeight) / 2;
            for (LayoutBox child = firstChild; child != null; child = child.next) {
                int v = child.section.attributes.getIntAttribute(true, (short) 4102);
                if (v == Integer.MIN_VALUE) {
                    v = 0;
                }
                this.style.alignment = (byte) v;
                for (LayoutBox cell = child.firstChild; cell != null && cell.getType() == 6; cell = cell.next) {
                    ((CellLayout) cell).layoutCell(this.metrics, this.style, ((RowCache) child).rowProperties, maxHeight, 0, false);
                    cell.x += align3;
                }
            }
        }
    }

}
