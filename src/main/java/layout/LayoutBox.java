/*
 * Base node of a layout tree that links to its parent, first child and neighbouring siblings. It
 * holds a position relative to the parent plus size and padding, and covers a range of document
 * offsets. Drawing, point hit tests and offset lookups walk the first-child/next chain downward.
 * Host, control and document are found by walking up parents until a subclass answers.
 */
package layout;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.hftq.office.java.awt.Rectangle;

import reader.worker.ReaderHost;

import dochost.DocumentHost;

import docmodel.ContentModel;
import docmodel.SectionModel;

public abstract class LayoutBox {

    public LayoutBox parent;
    public LayoutBox firstChild;
    public LayoutBox previous;
    public LayoutBox next;

    public SectionModel section;

    /**
     * Coordinates are relative to the parent's origin: draw adds them to the parent's scaled
     * origin and findChildAt subtracts them from the target.
     */
    public int x;
    public int y;
    public int width;
    public int height;
    public int extraWidth;
    public int extraHeight;
    public int paddingX;
    public int paddingY;

    /** 범위 [startTime, endTime) */
    public long startTime;
    public long endTime;

    public abstract short getType();

    /**
     * Releases the whole subtree; next is read before each child's release because release clears
     * it, which would otherwise end the loop after one child.
     */
    public void release() {
        parent = null;
        section = null;
        LayoutBox child = this.firstChild;
        while (child != null) {
            LayoutBox last = child;
            child = child.next;
            last.release();
        }
        previous = next = firstChild = null;
    }

    /**
     * Draws only the children that pass intersects against the canvas clip, and the base box
     * paints nothing itself; childX 10, x 20 and zoom 1.5 give an origin of 40.
     */
    public void draw(Canvas canvas, int childX, int childY, float zoom) {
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
    }

    public long locate(int childX, int childY, boolean inclusive) {
        return 0;
    }

    public void computeBounds(long cpOffset, Rectangle bounds, boolean inclusive) {
    }

    public DocumentHost getHost() {
        return parent == null ? null : parent.getHost();
    }

    public ReaderHost getControl() {
        return parent == null ? null : parent.getControl();
    }

    public ContentModel getDocument() {
        return parent == null ? null : parent.getDocument();
    }

    /**
     * Direction 0 sums width, paddingX and paddingY, while any other value sums height, extraWidth
     * and extraHeight; width 100 with paddings 5 and 3 gives 108.
     */
    public final int getExtent(byte direction) {
        return direction == 0 ? (width + paddingX + paddingY) : (height + extraWidth + extraHeight);
    }

    /**
     * Takes the first child whose width and height contain the point and recurses with the point
     * shifted into it. A type-7 child is returned as is, and a miss returns null. Target (50,30)
     * on a child at (40,20) sized 20 by 20 descends with (10,10).
     */
    public final LayoutBox findChildAt(int targetX, int targetY, boolean inclusive) {
        LayoutBox child = firstChild;
        while (child != null) {
            if (targetX >= child.x && targetX < child.x + child.width
                    && targetY >= child.y && targetY < child.y + child.height) {
                break;
            }
            child = child.next;
        }
        return (child != null && child.getType() != 7)
                ? child.findChildAt(targetX - child.x, targetY - child.y, inclusive)
                : child;
    }

    /**
     * Picks the first child whose [startTime, endTime) holds the offset, or whose endTime equals
     * it when inclusive, then descends until a box of the requested type is reached; it returns
     * null when none covers the offset.
     */
    public LayoutBox findChildAtTime(long cpOffset, int type, boolean inclusive) {
        LayoutBox child = firstChild;
        while (child != null) {
            child.getDocument();
            long start = child.startTime;
            long end = child.endTime;
            if (cpOffset >= start && (cpOffset < end || (cpOffset == end && inclusive))) {
                break;
            }
            child = child.next;
        }
        return (child != null && child.getType() != type)
                ? child.findChildAtTime(cpOffset, type, inclusive)
                : child;
    }

    /**
     * Compares zoomed extents, not bare width and height, and an empty clip or a box without
     * extent never intersects; clip 0..100 and a box at 90 with zoomed width 20 overlap.
     */
    public boolean intersects(Rect clip, int offsetX, int offsetY, float zoom) {
        int DivW = (int) (getExtent((byte) 0) * zoom);
        int DivH = (int) (getExtent((byte) 1) * zoom);
        int clipW = clip.right - clip.left;
        int clipH = clip.bottom - clip.top;
        if (clipW > 0 && clipH > 0 && DivW > 0 && DivH > 0) {
            int DivX = offsetX + (int) (x * zoom);
            int DivY = offsetY + (int) (y * zoom);
            int clipRight = clip.left + clipW;
            int clipBottom = clip.top + clipH;
            int DivRight = DivX + DivW;
            int DivBottom = DivY + DivH;
            // overlap test that also tolerates int overflow of the right/bottom edges
            return (clipRight < clip.left || clipRight > DivX)
                    && (clipBottom < clip.top || clipBottom > DivY)
                    && (DivRight < DivX || DivRight > clip.left)
                    && (DivBottom < DivY || DivBottom > clip.top);
        } else {
            return false;
        }
    }

    public final void appendChild(LayoutBox child) {
        child.parent = this;
        if (firstChild == null) {
            firstChild = child;
        } else {
            LayoutBox head;
            LayoutBox last;
            // Walks to the tail so the new child becomes the last sibling, costing time linear in
            // the child count.
            for (last = (head = firstChild); head != null; head = head.next) {
                last = head;
            }
            child.previous = last;
            last.next = child;
        }
    }

    /**
     * The child must belong to this box; after unlinking, its successor becomes head if it was
     * first, and its whole subtree is released.
     */
    public final void removeChild(LayoutBox child) {
        child.parent = null;
        if (child == firstChild) {
            firstChild = child.next;
            if (firstChild != null) {
                firstChild.previous = null;
            }
        } else {
            LayoutBox last = child.previous;
            LayoutBox next = child.next;
            last.next = next;
            if (next != null) {
                next.previous = last;
            }
        }
        child.release();
    }

}
