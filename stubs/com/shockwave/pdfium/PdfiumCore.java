// Replacement for the native PdfiumCore library, written on PdfBox-Android; not the real library.
// It keeps the API that the app and its PDF viewer fork call (also under the short names the app
// calls them by: a, c, d, e, g, h, i, k, l, m, n, p, q) and does the work with PdfBox-Android:
// open (with password), page count and sizes, render a page or a region of it into a Bitmap, page
// text with character boxes, text search, ink annotations, pictures drawn into a page and saving
// a copy.
//
// The document is app.fileio2.FileSession, the app's copy of the library's PdfDocument:
// position holds the document's handle, descriptor the file it was read from, pendingReads the
// pages opened so far (page index -> page handle) and closed is set by closeDocument. Pages, text
// pages, searches and annotations are handles (longs, never 0) like the native pointers they stand
// for. Sizes in pixels are at the core's dpi: 72 (pixels equal points) for new PdfiumCore(), the
// screen's density for new PdfiumCore(context). Device coordinates are those of the page drawn
// at the given width and height with its top left corner at 0,0, after the page's /Rotate.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.encryption.PDEncryption;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.tom_roush.pdfbox.text.PDFTextStripper;
import com.tom_roush.pdfbox.text.TextPosition;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.fileio2.FileSession;

/**
 * Unlike the library's PdfiumCore, this class has no getDocumentMeta, getTableOfContents,
 * getPageLinks or mapPageCoordsToDevice.
 */
public class PdfiumCore {

    /** Annotation subtypes by pdfium's FPDF_ANNOT_* number. */
    private static final String[] ANNOT_SUBTYPES = {
            null, "Text", "Link", "FreeText", "Line", "Square", "Circle", "Polygon", "PolyLine",
            "Highlight", "Underline", "Squiggly", "StrikeOut", "Stamp", "Caret", "Ink", "Popup",
            "FileAttachment", "Sound", "Movie", "Widget", "Screen", "PrinterMark", "TrapNet",
            "Watermark", "3D", "RichMedia", "XFAWidget", "Redact"};

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final ConcurrentHashMap<Long, Object> HANDLES = new ConcurrentHashMap<>();

    private final int mCurrentDpi;

    public PdfiumCore() {
        mCurrentDpi = 72;
    }

    /** Context used for the screen density and for PdfBox-Android's resources (fonts). */
    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
        ensureResources(ctx);
    }

    // ---------------------------------------------------------------- documents

    /** Same as newDocument(fd, password). */
    public FileSession l(ParcelFileDescriptor fd, String password) throws IOException {
        return newDocument(fd, password);
    }

    public FileSession newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    /**
     * Reads the whole file behind fd (from its start) and opens it; the descriptor is kept and
     * closed by closeDocument, or at once when the document can't be opened. A missing or wrong
     * password throws PdfPasswordException.
     */
    public FileSession newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        FileSession session;
        try {
            // In the library, pdfium reads the file through fd only as it needs it, and a failed
            // open leaves fd open for the caller to close.
            session = open(readAll(fd), password);
        } catch (IOException | RuntimeException e) {
            try {
                fd.close();
            } catch (IOException | RuntimeException ignored) {
                // already failing
            }
            throw e;
        }
        session.descriptor = fd;
        return session;
    }

    public FileSession newDocument(byte[] data) throws IOException {
        return newDocument(data, null);
    }

    public FileSession newDocument(byte[] data, String password) throws IOException {
        return open(data, password);
    }

    /** Same as closeDocument(doc). */
    public void a(FileSession doc) {
        closeDocument(doc);
    }

    /** Closes the document, its pages, text pages and searches, and the descriptor it came from. */
    public void closeDocument(FileSession doc) {
        if (doc == null) {
            return;
        }
        DocState state = (DocState) HANDLES.get(doc.position);
        if (state != null) {
            synchronized (state) {
                for (Long handle : state.handles) {
                    HANDLES.remove(handle);
                }
                state.handles.clear();
                HANDLES.remove(state.id);
                try {
                    state.pdf.close();
                } catch (IOException ignored) {
                    // nothing left to release
                }
            }
        }
        doc.pendingReads.clear();
        doc.closed.set(true);
        ParcelFileDescriptor fd = doc.descriptor;
        doc.descriptor = null;
        if (fd != null) {
            try {
                fd.close();
            } catch (IOException | RuntimeException ignored) {
                // already closed, or (under Robolectric on a newer JDK) not closable from here
            }
        }
    }

    /** Same as getPageCount(doc). */
    public int g(FileSession doc) {
        return getPageCount(doc);
    }

    public int getPageCount(FileSession doc) {
        DocState state = doc(doc);
        synchronized (state) {
            return state.pdf.getNumberOfPages();
        }
    }

    /**
     * Draws bitmap into page pageIndex's content over box (device coordinates of the page drawn at
     * width x height): how the PDF viewer writes a placed picture, text or signature into the page.
     * false when it could not be written.
     */
    public boolean addImage(FileSession doc, int pageIndex, Bitmap bitmap, RectF box, double width, double height) {
        DocState state = doc(doc);
        synchronized (state) {
            try {
                PageState page = new PageState(state, pageIndex);
                PDPage pdPage = page.page();
                PointF a = toPdf(page, box.left, box.top, width, height);
                PointF b = toPdf(page, box.right, box.bottom, width, height);
                com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject image =
                        com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory.createFromImage(state.pdf, bitmap);
                com.tom_roush.pdfbox.pdmodel.PDPageContentStream stream = new com.tom_roush.pdfbox.pdmodel.PDPageContentStream(
                        state.pdf, pdPage, com.tom_roush.pdfbox.pdmodel.PDPageContentStream.AppendMode.APPEND, true, true);
                try {
                    stream.drawImage(image, Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(b.x - a.x), Math.abs(b.y - a.y));
                } finally {
                    stream.close();
                }
                return true;
            } catch (IOException | RuntimeException e) {
                return false;
            }
        }
    }

    /** Same as saveAsCopy(doc, fd). */
    public void q(FileSession doc, int fd) {
        saveAsCopy(doc, fd);
    }

    /**
     * Writes the document, with the annotations added or removed since it was opened, over the
     * file open as the (native) descriptor fd. The file is only replaced once the whole document
     * was written; a failure is thrown as IllegalStateException.
     */
    public void saveAsCopy(FileSession doc, int fd) {
        DocState state = doc(doc);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            synchronized (state) {
                PDDocument pdf = state.pdf;
                if (pdf.isEncrypted()) {
                    // written encrypted again: opened with the password it was opened with, with
                    // the permissions and key length it had
                    PDEncryption encryption = pdf.getEncryption();
                    StandardProtectionPolicy policy = new StandardProtectionPolicy(state.password, state.password,
                            new AccessPermission(encryption.getPermissions()));
                    int length = encryption.getLength();
                    policy.setEncryptionKeyLength(length == 40 || length == 256 ? length : 128);
                    pdf.protect(policy);
                    pdf.save(bytes);
                    // saving encrypts the document's streams in place: go on with what was written
                    state.pdf = PDDocument.load(bytes.toByteArray(), state.password);
                    pdf.close();
                } else {
                    pdf.save(bytes);
                }
            }
            writeToFd(fd, bytes);
        } catch (IOException e) {
            throw new IllegalStateException("cannot save document: " + e.getMessage(), e);
        }
    }

    // ---------------------------------------------------------------- pages

    /** Same as openPage(doc, pageIndex). */
    public long m(FileSession doc, int pageIndex) {
        return openPage(doc, pageIndex);
    }

    /** Opens a page (once: the handle is kept in doc.pendingReads under the page index). */
    public long openPage(FileSession doc, int pageIndex) {
        DocState state = doc(doc);
        synchronized (state) {
            Object known = doc.pendingReads.get(pageIndex);
            if (known instanceof Long && HANDLES.get(known) instanceof PageState) {
                return (Long) known;
            }
            if (pageIndex < 0 || pageIndex >= state.pdf.getNumberOfPages()) {
                throw new IllegalStateException("cannot load page " + pageIndex);
            }
            long handle = register(state, new PageState(state, pageIndex));
            doc.pendingReads.put(pageIndex, handle);
            return handle;
        }
    }

    /** Same as getPageWidth(doc, index). */
    public int i(FileSession doc, int index) {
        return getPageWidth(doc, index);
    }

    /** Same as getPageHeight(doc, index). */
    public int h(FileSession doc, int index) {
        return getPageHeight(doc, index);
    }

    /** Page width in pixels at the core's dpi (as shown, after /Rotate). */
    public int getPageWidth(FileSession doc, int index) {
        // No openPage call is needed here, or in the height and point sizes below. The library's
        // versions return 0 for a page that was not opened.
        return (int) (pageSizePt(doc(doc), index)[0] * mCurrentDpi / 72f);
    }

    /** Page height in pixels at the core's dpi (as shown, after /Rotate). */
    public int getPageHeight(FileSession doc, int index) {
        return (int) (pageSizePt(doc(doc), index)[1] * mCurrentDpi / 72f);
    }

    /** Page width in PostScript points (1/72 inch). */
    public int getPageWidthPoint(FileSession doc, int index) {
        return (int) pageSizePt(doc(doc), index)[0];
    }

    /** Page height in PostScript points (1/72 inch). */
    public int getPageHeightPoint(FileSession doc, int index) {
        return (int) pageSizePt(doc(doc), index)[1];
    }

    /** Page size in pixels at the core's dpi. */
    public Size getPageSize(FileSession doc, int index) {
        return new Size(getPageWidth(doc, index), getPageHeight(doc, index));
    }

    /** Same as renderPageBitmap(doc, bitmap, pageIndex, 0, 0, width, height, renderAnnot). */
    public void p(FileSession doc, Bitmap bitmap, int pageIndex, boolean renderAnnot) {
        renderPageBitmap(doc, bitmap, pageIndex, 0, 0, bitmap.getWidth(), bitmap.getHeight(), renderAnnot);
    }

    public void renderPageBitmap(FileSession doc, Bitmap bitmap, int pageIndex,
                                 int startX, int startY, int drawSizeX, int drawSizeY) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, false);
    }

    /**
     * Draws the page scaled to drawSizeX x drawSizeY with its top left corner at startX, startY of
     * the bitmap (which may lie outside it: that is how a region of a zoomed page is drawn), on a
     * white page; the bitmap outside that rectangle is left as it is.
     */
    public void renderPageBitmap(FileSession doc, Bitmap bitmap, int pageIndex,
                                 int startX, int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
        DocState state = doc(doc);
        if (drawSizeX <= 0 || drawSizeY <= 0) {
            return;
        }
        ensureResources(null);
        synchronized (state) {
            float[] size = pageSizePt(state, pageIndex);
            Canvas canvas = new Canvas(bitmap);
            canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.clipRect(startX, startY, startX + drawSizeX, startY + drawSizeY);
            canvas.translate(startX, startY);
            PDFRenderer renderer = new PDFRenderer(state.pdf);
            if (!renderAnnot) {
                renderer.setAnnotationsFilter(annotation -> false);
            }
            // the renderer fills the page with this paint before drawing on it
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            // Here the page need not be opened first, and a failure is thrown as
            // IllegalStateException. The library draws nothing for a page that was not opened and
            // only logs a failure, without throwing.
            try {
                renderer.renderPageToGraphics(pageIndex, paint, canvas, drawSizeX / size[0], drawSizeY / size[1]);
            } catch (IOException e) {
                throw new IllegalStateException("cannot render page " + pageIndex + ": " + e.getMessage(), e);
            }
        }
    }

    // ---------------------------------------------------------------- text

    /** Same as openTextPage(doc, pagePtr). */
    public long n(FileSession doc, long pagePtr) {
        return openTextPage(doc, pagePtr);
    }

    /** Reads the page's text, with a box for each character that is drawn on the page. */
    public long openTextPage(FileSession doc, long pagePtr) {
        PageState page = page(pagePtr);
        synchronized (page.doc) {
            try {
                CharCollector collector = new CharCollector(rotation(page.page()));
                collector.setStartPage(page.index + 1);
                collector.setEndPage(page.index + 1);
                collector.writeText(page.doc.pdf, new NullWriter());
                TextState text = new TextState(page, collector.text.toString(),
                        Arrays.copyOf(collector.boxes, collector.text.length() * 4));
                return register(page.doc, text);
            } catch (IOException e) {
                throw new IllegalStateException("cannot load text of page " + page.index + ": " + e.getMessage(), e);
            }
        }
    }

    public void closeTextPage(long textPtr) {
        Object text = HANDLES.remove(textPtr);
        if (text instanceof TextState) {
            DocState state = ((TextState) text).page.doc;
            synchronized (state) {
                state.handles.remove(textPtr);
            }
        }
    }

    public String nativeGetText(long textPtr) {
        return text(textPtr).text;
    }

    /**
     * Index of the character at device point x, y of the page drawn at width x height; failing
     * that, of the nearest one within tolX, tolY points; -1 when there is none.
     */
    public int nativeGetCharIndexAtCoord(long pagePtr, double width, double height, long textPtr,
                                         double posX, double posY, double tolX, double tolY) {
        TextState text = text(textPtr);
        float[] size = pageSizePt(text.page.doc, text.page.index);
        double x = posX * size[0] / width;
        double y = posY * size[1] / height;
        int best = -1;
        double bestDistance = Double.MAX_VALUE;
        for (int index = 0; index < text.text.length(); index++) {
            float left = text.boxes[index * 4];
            if (Float.isNaN(left)) {
                continue;
            }
            float top = text.boxes[index * 4 + 1];
            float right = text.boxes[index * 4 + 2];
            float bottom = text.boxes[index * 4 + 3];
            double dx = x < left ? left - x : (x > right ? x - right : 0);
            double dy = y < top ? top - y : (y > bottom ? y - bottom : 0);
            if (dx == 0 && dy == 0) {
                return index;
            }
            if (dx <= tolX && dy <= tolY && dx * dx + dy * dy < bestDistance) {
                bestDistance = dx * dx + dy * dy;
                best = index;
            }
        }
        return best;
    }

    /**
     * Sets pt to the device box of character idx of the page drawn at width x height, moved by
     * offsetX, offsetY; false (pt unchanged) when the character has no box.
     */
    public boolean nativeGetMixedLooseCharPos(long pagePtr, int offsetY, int offsetX, int width, int height,
                                              RectF pt, long textPtr, int idx, boolean loose) {
        TextState text = text(textPtr);
        if (idx < 0 || idx >= text.text.length() || Float.isNaN(text.boxes[idx * 4])) {
            return false;
        }
        float[] size = pageSizePt(text.page.doc, text.page.index);
        float sx = width / size[0];
        float sy = height / size[1];
        pt.set(offsetX + text.boxes[idx * 4] * sx, offsetY + text.boxes[idx * 4 + 1] * sy,
                offsetX + text.boxes[idx * 4 + 2] * sx, offsetY + text.boxes[idx * 4 + 3] * sy);
        return true;
    }

    /** Same as getTextRects(pagePtr, size, rects, textPtr, start, count). */
    public int k(long pagePtr, Size size, ArrayList rects, long textPtr, int start, int count) {
        return getTextRects(pagePtr, size, rects, textPtr, start, count);
    }

    /**
     * Adds to rects the device boxes of characters start .. start + count - 1 of the page drawn at
     * size, one box for each run of them on one line; returns how many it added.
     */
    @SuppressWarnings("unchecked")
    public int getTextRects(long pagePtr, Size size, ArrayList rects, long textPtr, int start, int count) {
        TextState text = text(textPtr);
        float[] pageSize = pageSizePt(text.page.doc, text.page.index);
        float sx = size.getWidth() / pageSize[0];
        float sy = size.getHeight() / pageSize[1];
        int added = 0;
        RectF run = null;
        int end = Math.min(text.text.length(), start + count);
        for (int index = Math.max(0, start); index < end; index++) {
            float left = text.boxes[index * 4];
            if (Float.isNaN(left)) {
                continue;
            }
            float top = text.boxes[index * 4 + 1];
            float right = text.boxes[index * 4 + 2];
            float bottom = text.boxes[index * 4 + 3];
            if (run != null) {
                float runHeight = run.bottom - run.top;
                boolean sameLine = Math.abs((run.top + run.bottom) - (top + bottom)) / 2 < runHeight / 2
                        && left >= run.left - runHeight;
                if (sameLine) {
                    run.union(left, top, right, bottom);
                    continue;
                }
                rects.add(scaled(run, sx, sy));
                added++;
            }
            run = new RectF(left, top, right, bottom);
        }
        if (run != null) {
            rects.add(scaled(run, sx, sy));
            added++;
        }
        return added;
    }

    /** Starts a case-insensitive search for key in the text page; see c and nativeGetFindIdx. */
    public long nativeFindTextPageStart(long textPtr, String key) {
        TextState text = text(textPtr);
        return register(text.page.doc, new SearchState(text, key == null ? "" : key));
    }

    /** Moves the search to its next match; false when there is none. */
    public boolean c(FileSession doc, long searchPtr) {
        Object found = HANDLES.get(searchPtr);
        if (!(found instanceof SearchState)) {
            return false;
        }
        SearchState search = (SearchState) found;
        String text = search.text.text;
        int length = search.key.length();
        if (length == 0) {
            return false;
        }
        for (int index = search.next; index + length <= text.length(); index++) {
            if (text.regionMatches(true, index, search.key, 0, length)) {
                search.current = index;
                search.next = index + length;
                return true;
            }
        }
        search.next = text.length();
        return false;
    }

    /** Character index of the current match, -1 before the first. */
    public int nativeGetFindIdx(long searchPtr) {
        Object found = HANDLES.get(searchPtr);
        return found instanceof SearchState ? ((SearchState) found).current : -1;
    }

    public void nativeFindClose(long searchPtr) {
        Object search = HANDLES.remove(searchPtr);
        if (search instanceof SearchState) {
            DocState state = ((SearchState) search).text.page.doc;
            synchronized (state) {
                state.handles.remove(searchPtr);
            }
        }
    }

    // ---------------------------------------------------------------- annotations

    /** Same as getAnnotCount(doc, pagePtr). */
    public int d(FileSession doc, long pagePtr) {
        return getAnnotCount(doc, pagePtr);
    }

    /** Number of annotations on the page (all kinds, as pdfium counts them). */
    public int getAnnotCount(FileSession doc, long pagePtr) {
        PageState page = page(pagePtr);
        synchronized (page.doc) {
            try {
                return page.page().getAnnotations().size();
            } catch (IOException e) {
                return 0;
            }
        }
    }

    /** Same as getAnnotRect(doc, pagePtr, index, width, height). */
    public RectF e(FileSession doc, long pagePtr, int index, int width, int height) {
        return getAnnotRect(doc, pagePtr, index, width, height);
    }

    /** Device box of annotation index of the page drawn at width x height. */
    public RectF getAnnotRect(FileSession doc, long pagePtr, int index, int width, int height) {
        PageState page = page(pagePtr);
        synchronized (page.doc) {
            try {
                List<PDAnnotation> annotations = page.page().getAnnotations();
                if (index < 0 || index >= annotations.size()) {
                    return new RectF();
                }
                PDRectangle rect = annotations.get(index).getRectangle();
                if (rect == null) {
                    return new RectF();
                }
                PointF a = toDevice(page, rect.getLowerLeftX(), rect.getLowerLeftY(), width, height);
                PointF b = toDevice(page, rect.getUpperRightX(), rect.getUpperRightY(), width, height);
                return new RectF(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.max(a.x, b.x), Math.max(a.y, b.y));
            } catch (IOException e) {
                return new RectF();
            }
        }
    }

    /**
     * Adds an annotation of pdfium's subtype number (15 is ink) to the page and returns its
     * handle, 0 for an unknown subtype. Finish it with nativeCloseAnnot.
     */
    public long nativeCreateAnnot(long pagePtr, int subtype) {
        PageState page = page(pagePtr);
        if (subtype <= 0 || subtype >= ANNOT_SUBTYPES.length) {
            return 0;
        }
        synchronized (page.doc) {
            try {
                COSDictionary dictionary = new COSDictionary();
                dictionary.setItem(COSName.TYPE, COSName.ANNOT);
                dictionary.setName(COSName.SUBTYPE, ANNOT_SUBTYPES[subtype]);
                PDAnnotation annotation = PDAnnotation.createAnnotation(dictionary);
                PDPage pdPage = page.page();
                annotation.setPage(pdPage);
                annotation.setPrinted(true);
                annotation.setModifiedDate(java.util.Calendar.getInstance());
                annotation.setRectangle(new PDRectangle(0, 0, 0, 0));
                List<PDAnnotation> annotations = pdPage.getAnnotations();
                annotations.add(annotation);
                pdPage.setAnnotations(annotations);
                return register(page.doc, new AnnotState(page, annotation));
            } catch (IOException e) {
                return 0;
            }
        }
    }

    public boolean nativeSetAnnotColor(long annotPtr, int r, int g, int b, int a) {
        AnnotState annot = annot(annotPtr);
        synchronized (annot.page.doc) {
            annot.annotation.setColor(new PDColor(new float[]{r / 255f, g / 255f, b / 255f}, PDDeviceRGB.INSTANCE));
            if (annot.annotation instanceof PDAnnotationMarkup) {
                ((PDAnnotationMarkup) annot.annotation).setConstantOpacity(a / 255f);
            }
            return true;
        }
    }

    /** Sets the annotation's box from device coordinates of the page drawn at width x height. */
    public boolean nativeSetAnnotRect(long pagePtr, long annotPtr, float left, float top, float right, float bottom,
                                      double width, double height) {
        AnnotState annot = annot(annotPtr);
        synchronized (annot.page.doc) {
            PointF a = toPdf(annot.page, left, top, width, height);
            PointF b = toPdf(annot.page, right, bottom, width, height);
            float x = Math.min(a.x, b.x);
            float y = Math.min(a.y, b.y);
            annot.annotation.setRectangle(new PDRectangle(x, y, Math.abs(a.x - b.x), Math.abs(a.y - b.y)));
            return true;
        }
    }

    /**
     * Adds a stroke through the given points (device coordinates of the page drawn at width x
     * height) to an ink annotation, drawn lineWidth device pixels wide.
     */
    public boolean nativeAddInkStroke(long pagePtr, long annotPtr, ArrayList points, double width, double height,
                                      float lineWidth) {
        AnnotState annot = annot(annotPtr);
        if (!(annot.annotation instanceof PDAnnotationMarkup)) {
            return false;
        }
        PDAnnotationMarkup ink = (PDAnnotationMarkup) annot.annotation;
        synchronized (annot.page.doc) {
            float[] stroke = new float[points.size() * 2];
            for (int index = 0; index < points.size(); index++) {
                PointF point = (PointF) points.get(index);
                PointF pdf = toPdf(annot.page, point.x, point.y, width, height);
                stroke[index * 2] = pdf.x;
                stroke[index * 2 + 1] = pdf.y;
            }
            float[][] old = ink.getInkList();
            float[][] inkList = Arrays.copyOf(old, old.length + 1);
            inkList[old.length] = stroke;
            ink.setInkList(inkList);
            PDBorderStyleDictionary border = new PDBorderStyleDictionary();
            border.setWidth((float) (lineWidth * pageSizePt(annot.page.doc, annot.page.index)[0] / width));
            ink.setBorderStyle(border);
            return true;
        }
    }

    /** Finishes an annotation: builds its appearance, so that it is drawn and saved with the page. */
    public void nativeCloseAnnot(long annotPtr) {
        Object found = HANDLES.remove(annotPtr);
        if (!(found instanceof AnnotState)) {
            return;
        }
        AnnotState annot = (AnnotState) found;
        synchronized (annot.page.doc) {
            annot.page.doc.handles.remove(annotPtr);
            annot.annotation.constructAppearances(annot.page.doc.pdf);
        }
    }

    /** Removes annotation index from the page; false when there is no such annotation. */
    public boolean nativeRemoveAnnot(long pagePtr, int index) {
        PageState page = page(pagePtr);
        synchronized (page.doc) {
            try {
                PDPage pdPage = page.page();
                List<PDAnnotation> annotations = pdPage.getAnnotations();
                if (index < 0 || index >= annotations.size()) {
                    return false;
                }
                annotations.remove(index);
                pdPage.setAnnotations(annotations);
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    // ---------------------------------------------------------------- internals

    /** PdfBox-Android reads its fonts and tables from the app's assets: it needs a Context first. */
    private static void ensureResources(Context context) {
        if (PDFBoxResourceLoader.isReady()) {
            return;
        }
        Context app = context;
        if (app == null) {
            try {
                app = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                app = null;
            }
        }
        if (app != null) {
            PDFBoxResourceLoader.init(app);
        }
    }

    private static FileSession open(byte[] data, String password) throws IOException {
        ensureResources(null);
        PDDocument pdf;
        try {
            pdf = PDDocument.load(data, password == null ? "" : password);
        } catch (InvalidPasswordException e) {
            PdfPasswordException passwordException = new PdfPasswordException("Password required or incorrect password.");
            passwordException.initCause(e);
            throw passwordException;
        }
        DocState state = new DocState(pdf, password == null ? "" : password);
        state.id = NEXT_HANDLE.getAndIncrement();
        HANDLES.put(state.id, state);
        FileSession session = new FileSession();
        session.position = state.id;
        return session;
    }

    private static byte[] readAll(ParcelFileDescriptor fd) throws IOException {
        // not closed: closing the stream would close fd
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        try {
            FileChannel channel = in.getChannel();
            long size = channel.size();
            if (size > Integer.MAX_VALUE - 16) {
                throw new IOException("file too large");
            }
            ByteBuffer buffer = ByteBuffer.allocate((int) size);
            while (buffer.hasRemaining()) {
                if (channel.read(buffer, buffer.position()) < 0) {
                    break;
                }
            }
            return buffer.hasRemaining() ? Arrays.copyOf(buffer.array(), buffer.position()) : buffer.array();
        } catch (IOException e) {
            // not a regular file (a pipe): read it as a stream
            return readStream(in);
        }
    }

    private static byte[] readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    private static void writeToFd(int fd, ByteArrayOutputStream bytes) throws IOException {
        try (OutputStream out = new FileOutputStream("/proc/self/fd/" + fd)) {
            bytes.writeTo(out);
            return;
        } catch (IOException e) {
            // no /proc: write through a duplicate of the descriptor
        }
        try (ParcelFileDescriptor dup = ParcelFileDescriptor.fromFd(fd);
             FileOutputStream out = new FileOutputStream(dup.getFileDescriptor())) {
            FileChannel channel = out.getChannel();
            channel.truncate(0);
            channel.position(0);
            bytes.writeTo(out);
        }
    }

    private static long register(DocState state, Object object) {
        long handle = NEXT_HANDLE.getAndIncrement();
        HANDLES.put(handle, object);
        synchronized (state) {
            state.handles.add(handle);
        }
        return handle;
    }

    private static DocState doc(FileSession doc) {
        if (doc == null) {
            throw new IllegalStateException("document is closed");
        }
        return handle(doc.position, DocState.class, "document is closed");
    }

    private static PageState page(long pagePtr) {
        return handle(pagePtr, PageState.class, "page is not open");
    }

    private static TextState text(long textPtr) {
        return handle(textPtr, TextState.class, "text page is not open");
    }

    private static AnnotState annot(long annotPtr) {
        return handle(annotPtr, AnnotState.class, "annotation is not open");
    }

    /** The open object of the handle, or IllegalStateException(notOpen) when it is closed or of another kind. */
    private static <T> T handle(long handle, Class<T> type, String notOpen) {
        Object object = HANDLES.get(handle);
        if (!type.isInstance(object)) {
            throw new IllegalStateException(notOpen);
        }
        return type.cast(object);
    }

    /** Width and height in points of the page as shown (the crop box, turned by /Rotate). */
    private static float[] pageSizePt(DocState state, int index) {
        synchronized (state) {
            PDPage page = state.pdf.getPage(index);
            PDRectangle box = page.getCropBox();
            int rotation = rotation(page);
            return rotation == 90 || rotation == 270
                    ? new float[]{box.getHeight(), box.getWidth()}
                    : new float[]{box.getWidth(), box.getHeight()};
        }
    }

    private static int rotation(PDPage page) {
        int rotation = page.getRotation() % 360;
        if (rotation < 0) {
            rotation += 360;
        }
        return (rotation + 45) / 90 % 4 * 90;
    }

    /** PDF user space -> device coordinates of the page drawn at width x height. */
    private static PointF toDevice(PageState page, float ux, float uy, double width, double height) {
        PDPage pdPage = page.page();
        PDRectangle box = pdPage.getCropBox();
        float[] shown = fromUnrotated(rotation(pdPage), ux - box.getLowerLeftX(), uy - box.getLowerLeftY(),
                box.getWidth(), box.getHeight());
        float[] size = pageSizePt(page.doc, page.index);
        return new PointF((float) (shown[0] * width / size[0]), (float) (shown[1] * height / size[1]));
    }

    /** Device coordinates of the page drawn at width x height -> PDF user space. */
    private static PointF toPdf(PageState page, float dx, float dy, double width, double height) {
        PDPage pdPage = page.page();
        PDRectangle box = pdPage.getCropBox();
        float[] size = pageSizePt(page.doc, page.index);
        float[] unrotated = toUnrotated(rotation(pdPage), (float) (dx * size[0] / width), (float) (dy * size[1] / height),
                box.getWidth(), box.getHeight());
        return new PointF(unrotated[0] + box.getLowerLeftX(), unrotated[1] + box.getLowerLeftY());
    }

    /**
     * x, y of the unturned page (from its crop box's lower left corner, y up; w x h points) -> x, y
     * from the top left corner of the page turned clockwise by rotation (also how PdfBox's
     * TextPosition lays out its coordinates for a rotation).
     */
    private static float[] fromUnrotated(int rotation, float x0, float y0, float w, float h) {
        switch (rotation) {
            case 90:
                return new float[]{y0, x0};
            case 180:
                return new float[]{w - x0, y0};
            case 270:
                return new float[]{h - y0, w - x0};
            default:
                return new float[]{x0, h - y0};
        }
    }

    /** The inverse of fromUnrotated. */
    private static float[] toUnrotated(int rotation, float x, float y, float w, float h) {
        switch (rotation) {
            case 90:
                return new float[]{y, x};
            case 180:
                return new float[]{w - x, y};
            case 270:
                return new float[]{w - y, h - x};
            default:
                return new float[]{x, h - y};
        }
    }

    private static RectF scaled(RectF rect, float sx, float sy) {
        return new RectF(rect.left * sx, rect.top * sy, rect.right * sx, rect.bottom * sy);
    }

    /**
     * Each document locks on its own DocState, so calls on different documents can run at the same
     * time. The library instead takes one static lock for every call.
     */
    private static final class DocState {
        PDDocument pdf;
        final String password;
        final Set<Long> handles = new HashSet<>();
        long id;

        DocState(PDDocument pdf, String password) {
            this.pdf = pdf;
            this.password = password;
        }
    }

    private static final class PageState {
        final DocState doc;
        final int index;

        PageState(DocState doc, int index) {
            this.doc = doc;
            this.index = index;
        }

        PDPage page() {
            return doc.pdf.getPage(index);
        }
    }

    private static final class TextState {
        final PageState page;
        final String text;
        /** left, top, right, bottom in points of the page as shown; NaN for a character not drawn */
        final float[] boxes;

        TextState(PageState page, String text, float[] boxes) {
            this.page = page;
            this.text = text;
            this.boxes = boxes;
        }
    }

    private static final class SearchState {
        final TextState text;
        final String key;
        int next;
        int current = -1;

        SearchState(TextState text, String key) {
            this.text = text;
            this.key = key;
        }
    }

    private static final class AnnotState {
        final PageState page;
        final PDAnnotation annotation;

        AnnotState(PageState page, PDAnnotation annotation) {
            this.page = page;
            this.annotation = annotation;
        }
    }

    /** Collects the page's text as PDFTextStripper lays it out, with a box for each character. */
    private static final class CharCollector extends PDFTextStripper {
        final StringBuilder text = new StringBuilder();
        final int pageRotation;
        float[] boxes = new float[1024];

        CharCollector(int pageRotation) throws IOException {
            super();
            this.pageRotation = pageRotation;
        }

        @Override
        protected void writeString(String string, List<TextPosition> textPositions) {
            for (TextPosition position : textPositions) {
                String unicode = position.getUnicode();
                if (unicode == null || unicode.isEmpty()) {
                    continue;
                }
                // PdfBox gives the box in the frame where the text runs left to right (turned by
                // getDir()); it is turned back here to the page as shown (turned by /Rotate)
                int dir = Math.round(position.getDir()) % 360;
                float w = position.getPageWidth();
                float h = position.getPageHeight();
                float height = position.getHeightDir();
                float width = position.getWidthDirAdj() / unicode.length();
                float top = position.getYDirAdj() - height;
                float bottom = position.getYDirAdj() + height * 0.25f;
                for (int index = 0; index < unicode.length(); index++) {
                    float left = position.getXDirAdj() + width * index;
                    float[] a = toUnrotated(dir, left, top, w, h);
                    float[] b = toUnrotated(dir, left + width, bottom, w, h);
                    a = fromUnrotated(pageRotation, a[0], a[1], w, h);
                    b = fromUnrotated(pageRotation, b[0], b[1], w, h);
                    add(unicode.charAt(index), Math.min(a[0], b[0]), Math.min(a[1], b[1]),
                            Math.max(a[0], b[0]), Math.max(a[1], b[1]));
                }
            }
        }

        @Override
        protected void writeWordSeparator() {
            add(' ', Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        }

        @Override
        protected void writeLineSeparator() {
            add('\n', Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        }

        private void add(char c, float left, float top, float right, float bottom) {
            int at = text.length() * 4;
            if (at + 4 > boxes.length) {
                boxes = Arrays.copyOf(boxes, boxes.length * 2);
            }
            boxes[at] = left;
            boxes[at + 1] = top;
            boxes[at + 2] = right;
            boxes[at + 3] = bottom;
            text.append(c);
        }
    }

    private static final class NullWriter extends Writer {
        @Override
        public void write(char[] buffer, int offset, int length) {
            // the text is collected by CharCollector
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    }
}
