/*
 * Per-page text model over PdfiumCore: it holds the native handles, the page text, and selection
 * and highlight rectangles obtained through the core's k call. The constructor takes
 * nativeDocument from the session's pendingReads map when it holds this page index, otherwise from
 * the core's m, then gets nativePage from n. setSizeAndLoadText must run first, because the other
 * methods build a Size from pageWidth and pageHeight, which stay 0 until it does. selectAtPoint
 * extends a selection to a tapped character and merges its rectangles into lineBounds; the two
 * load methods refill the two highlight lists.
 */
package app.pdf;

import android.graphics.RectF;

import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import app.fileio2.FileSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PdfFile {

    public final PdfiumCore pdfiumCore;

    public final FileSession document;

    public final long nativeDocument;

    /**
     * Zero is the empty value; setSizeAndLoadText asks the core's n again while it is 0.
     */
    public long nativePage;

    public double pageHeight;
    public double pageWidth;

    /**
     * Fetched once and kept; setSizeAndLoadText fetches it only while it is still null.
     */
    public String text;

    /**
     * Character rectangles of the current selection; after selectAtPoint its first entry is grown
     * in place to the bounds of every line.
     */
    public final ArrayList selectionRects;
    public ArrayList pageLinks;

    /**
     * One rectangle per text line of the selection, rebuilt by selectAtPoint.
     */
    public ArrayList lineBounds;

    public final CopyOnWriteArrayList pageHighlights;
    public final CopyOnWriteArrayList selectionHighlights;

    public final LinkedList pendingPages;
    public final LinkedList pendingTexts;

    public final CopyOnWriteArrayList overlayRects;

    /**
     * Anchor character for selectAtPoint. It starts at -1 and reset sets it to 0; selectAtPoint
     * never changes it, so each tap measures from the same anchor.
     */
    public int lastCharIndex;
    public int selectionStart;
    public int selectionCount;

    public PdfFile(PdfiumCore core, FileSession session, int pageIndex) {
        this.pdfiumCore = core;
        this.document = session;
        this.selectionRects = new ArrayList();
        this.lineBounds = new ArrayList();
        this.pageHighlights = new CopyOnWriteArrayList();
        this.selectionHighlights = new CopyOnWriteArrayList();
        this.pendingPages = new LinkedList();
        this.pendingTexts = new LinkedList();
        this.overlayRects = new CopyOnWriteArrayList();
        this.lastCharIndex = -1;
        this.selectionStart = -1;

        ConcurrentHashMap nativeDocs = session.pendingReads;
        // A handle already in the session's map for this index is used instead of a new one from
        // m.
        long nativeDocToUse = nativeDocs != null && nativeDocs.containsKey(pageIndex) ?
            ((Long) nativeDocs.get(pageIndex)).longValue() : core.m(session, pageIndex);

        this.nativeDocument = nativeDocToUse;
        this.nativePage = core.n(session, nativeDocToUse);
    }

    /**
     * Unlike construction, this sets the anchor and start to 0, not -1. lineBounds is replaced
     * rather than cleared, so a caller holding the old list keeps its contents; the highlight and
     * overlay lists are left as they are.
     */
    public final void reset() {
        this.selectionStart = 0;
        this.lastCharIndex = 0;
        this.selectionCount = this.selectionStart;
        this.selectionRects.clear();
        this.pendingPages.clear();
        this.pendingTexts.clear();
        this.lineBounds = new ArrayList();
    }

    public final void setSizeAndLoadText(double width, double height) {
        this.pageWidth = width;
        this.pageHeight = height;

        long pageToExtract = this.nativePage;

        // A missing page handle is requested again here.
        if (pageToExtract == 0) {
            this.nativePage = this.pdfiumCore.n(this.document, this.nativeDocument);
        }

        if (this.text == null) {
            pageToExtract = this.nativePage;
            if (pageToExtract != 0) {
                this.text =
                    this.pdfiumCore.nativeGetText(pageToExtract);
            }
        }
    }

    /**
     * Returns with nothing changed when no character is found at the point (index -1).
     */
    public final void selectAtPoint(double x, double y) {
        double pageWidth = this.pageWidth;
        double pageHeight = this.pageHeight;
        long page = this.nativePage;

        int index =
            this.pdfiumCore.nativeGetCharIndexAtCoord(this.nativeDocument, pageWidth, pageHeight, page, x, y, 100.0, 100.0);

        if (index != -1) {
            int newCharCount;

            // The selection runs from the lower of the anchor and the hit up to the higher,
            // inclusive. Example: anchor 5, hit 12 gives start 5, count 8; hit 3 gives start 3,
            // count 3.
            if (index > this.lastCharIndex) {
                this.selectionStart = this.lastCharIndex;
                newCharCount = index + 1;
            } else {
                this.selectionStart = index;
                newCharCount = this.lastCharIndex + 1;
            }

            this.selectionCount = newCharCount - this.selectionStart;
            this.selectionRects.clear();
            Size size = new Size((int) this.pageWidth, (int) this.pageHeight);
            long nativepage = this.nativePage;
            int position = this.selectionStart;
            int posCount = this.selectionCount;
            this.pdfiumCore.k(this.nativeDocument, size, this.selectionRects, nativepage, position, posCount);
            this.lineBounds = new ArrayList();

            if (!this.selectionRects.isEmpty()) {
                // fline is the same RectF object as the first entry of selectionRects, so growing
                // it changes that entry.
                Object remClause = this.selectionRects.get(0);
                RectF fline = (RectF)remClause;
                RectF rect = new RectF();
                ArrayList newRects = new ArrayList(this.selectionRects.size());
                Iterator iterator = this.selectionRects.iterator();
                RectF line = null;

                // merge the character rectangles into one rectangle per text line
                while (iterator.hasNext()) {
                    remClause = iterator.next();
                    RectF charRect = (RectF)remClause;
                    boolean fitzy = line != null && Math.abs((double) (line.top + line.bottom - (charRect.top + charRect.bottom))) < line.bottom - line.top;

                    if (fitzy) {
                        line.left = Math.min(line.left, charRect.left);
                        line.right = Math.max(line.right, charRect.right);
                        line.top = Math.min(line.top, charRect.top);
                        line.bottom = Math.max(line.bottom, charRect.bottom);
                    } else {
                        // A new line starts as a copy of the character rectangle, so later growth
                        // does not touch selectionRects.
                        line = new RectF();
                        line.set(charRect);
                        newRects.add(line);
                        // The local pageWidth, pageHeight and page are reused as scratch for the
                        // probe point, one unit right of the character's left edge at its vertical
                        // centre.
                        pageWidth = (double)(charRect.left + 1);
                        pageHeight = (double)(charRect.height() / 2 + charRect.top);
                        page = this.nativePage;
                        long document = this.nativeDocument;
                        PdfiumCore pdfium = this.pdfiumCore;
                        int index2 = pdfium.nativeGetCharIndexAtCoord(document, this.pageWidth, this.pageHeight, page, pageWidth, pageHeight, 100.0, 100.0);

                        // Only a probed index above 0 is widened; the RectF named rect is reused
                        // for each probe.
                        if (index2 > 0) {
                            pageWidth = this.pageWidth;
                            pageHeight = this.pageHeight;
                            page = this.nativePage;
                            document = this.nativeDocument;
                            pdfium = this.pdfiumCore;
                            pdfium.nativeGetMixedLooseCharPos(document, 0, 0, (int)pageWidth, (int)pageHeight, rect, page, index2, true);
                            line.left = Math.min(line.left, rect.left);
                            line.right = Math.max(line.right, rect.right);
                            line.top = Math.min(line.top, rect.top);
                            line.bottom = Math.max(line.bottom, rect.bottom);
                        }
                    }

                    // fline grows to the bounds of every line seen so far.
                    fline.left = Math.min(fline.left, line.left);
                    fline.right = Math.max(fline.right, line.right);
                    fline.top = Math.min(fline.top, line.top);
                    fline.bottom = Math.max(fline.bottom, line.bottom);
                }

                this.lineBounds = newRects;
            }
        }

    }

    /**
     * Each entry in indices is the start of a run of count characters; all runs use the same
     * count. An empty list leaves pageHighlights cleared.
     */
    public final void loadHighlights(int count, List indices) {
        Size size;
        long page;

        this.pageHighlights.clear();
        ArrayList temp = new ArrayList();
        Iterator iterator = indices.iterator();

        while (iterator.hasNext()) {
            Object element =  iterator.next();

            int start = ((Number) element).intValue();
            // The temp list is reused, so it is cleared before each call and copied into
            // pageHighlights afterwards.
            temp.clear();
            size = new Size((int) this.pageWidth, (int) this.pageHeight);
            page = this.nativePage;
            this.pdfiumCore.k(this.nativeDocument, size, temp, page, start, count);
            this.pageHighlights.addAll(temp);
        }

    }

    public final void loadPageHighlights(int start, int count) {
        this.selectionHighlights.clear();

        // A start of -1 leaves selectionHighlights empty.
        if (start == -1) {
            return;
        }

        ArrayList temp = new ArrayList();
        Size size = new Size((int)this.pageWidth, (int)this.pageHeight);
        long page = this.nativePage;
        this.pdfiumCore.k(this.nativeDocument, size, temp, page, start, count);
        this.selectionHighlights.addAll(temp);
        return;
    }
}
