/*
 * A document passes through P, which stops animation, cancels a running load and clears every
 * per-document field, and then load, which hands the source to a PdfLoadTask on the thread pool.
 * Every position goes through N, which clamps the offsets t and u, and every move or zoom ends in
 * L or M: L picks the current page, while M picks the visible range, evicts what lies outside it
 * and queues renders. onDraw then reads the range M stored in g and draws cached bitmaps,
 * highlights, strokes and the placed picture. Text selection keeps one PdfFile per page, opened
 * through G; edits stay on screen until O writes them into the document.
 */
package com.github.barteksc.pdfviewer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.ScaleGestureDetector;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cache.CacheManager;
import app.core.AnimationManager;
import app.fileio2.FileSession;
import app.pdf.ClickHandler;
import app.pdf.DragPinchManager;
import app.pdf.PageSizeHelper;
import app.pdf.PdfFile;
import app.pdf.PdfLoadTask;
import app.pdf.RenderHandler;
import app.pdf.RenderedPage;
import app.pdf.SearchHandler;
import app.pdf.ViewTask;
import app.scroll.ScrollHandle;
import app.scroll.ScrollHandleBase;
import app.source.PasswordHolder;
import com.github.barteksc.pdfviewer.model.Signature;
import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.reader.PDFReaderActivity;
import kotlin.Triple;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's PDF view (a fork of AndroidPdfViewer's PDFView). PDFReaderActivity configures it (m3.i_2,
 * posted as w_2 kind 8), PdfLoadTask opens the document through the source with PdfiumCore, then
 * starts the render thread (RenderHandler on y) and the search thread (SearchHandler on z) and
 * PageSizeHelper lays the pages out one after the other (downwards, or sideways when R is false),
 * each fitted to the view. The view draws the rendered pages of the visible range from the cache
 * (g), with search and text-selection highlights, and scrolls, flings and zooms through
 * DragPinchManager (i) and AnimationManager (h). Edit modes (k0): 1 picture, 2 text, 4 signature
 * place a bitmap (M) in a box (O) that DragPinchManager moves and resizes; 3 draws ink strokes;
 * O() writes the edit into the document (needSave, f0), which the reader then saves.
 *
 * Coordinates: t/u are the screen offsets of the document's origin (0 or negative), v the zoom;
 * a document point p shows at p * v + (t, u). Page sizes at zoom 1 come from PageSizeHelper.
 */
public class PDFView extends RelativeLayout {
    /** minimum zoom */
    public float b = 1.0f;
    /**
     * Returned by getMidZoom and getMaxZoom; nothing in this class changes them.
     */
    private final float midZoom = 1.75f;
    private final float maxZoom = 3.0f;

    /** the page cache */
    public CacheManager g;
    /**
     * Runs jumps and flings; P, onSizeChanged and onDetachedFromWindow stop it first, so no old
     * animation moves a new layout.
     */
    public AnimationManager h;
    /**
     * Wired to this view and to h in the constructor before it becomes the touch listener.
     */
    public DragPinchManager i;

    /** document page count */
    public int l;
    /** size of the first page in points (PdfLoadTask) */
    public int o;
    /**
     * Height of the first page in points; together with o it gives the aspect ratio that r() fits.
     */
    public int p;
    /** page layout; null until the first load */
    public PageSizeHelper q;
    /** a page's width and height fitted to the view at zoom 1 */
    public float r;
    public float s;
    /** screen offset of the document's origin */
    public float t;
    public float u;
    /** zoom */
    public float v = 1.0f;

    /**
     * Null before a document loads and again after P; every caller tests it before use.
     */
    public RenderHandler A;
    /**
     * Null like A outside a loaded document; w, M, a and P test it first.
     */
    public SearchHandler B;
    /** render quality (RenderQuality, once kind 24 of shared.MultiTypeHolder: the zoom, capped, times a size) */
    public RenderQuality C;
    /** the reader told when the document is loaded, and when loading failed */
    public PDFReaderActivity D;
    /**
     * D, unlike E, is also told about doodle undo and redo and about unsaved edits.
     */
    public PDFReaderActivity E;
    /** the picture placed in edit modes 1, 2, 4, and its box in document coordinates */
    public Bitmap M;
    public RectF O;
    /** page shown after loading */
    public int Q;
    /** pages run downwards (false: sideways) */
    public boolean R = true;
    /**
     * One PdfiumCore for the view's whole life; documents are opened and closed through it.
     */
    public final PdfiumCore S;
    /**
     * P sets it to null before the close is queued; G and O read it into a local first.
     */
    public FileSession T;
    public ScrollHandle U;
    /** the scroll handle is attached */
    public boolean e0;
    /** the document has edits not saved yet */
    public boolean f0;
    /** draw pages antialiased */
    public boolean g0;
    /** a long press selects text */
    public boolean j0 = true;
    /** edit mode: 0 none, 1 picture, 2 text, 3 doodle, 4 signature */
    public int k0;
    /** 0 nothing, 2 loaded, 3 shown, 4 loading failed */
    public int o0;
    /**
     * Both threads are quit only in onDetachedFromWindow, with quitSafely, so messages already due
     * still run.
     */
    public final HandlerThread y = new HandlerThread("PDF renderer");
    public final HandlerThread z = new HandlerThread("PDF search");

    /**
     * Changed only by showPage; P resets it to 0.
     */
    private int currentPage;
    /** The page that an animated jump (K) goes to, or -1. */
    private int jumpTarget = -1;
    /**
     * Gap between pages in pixels, set by p; s() adds it once per page before the layout is
     * measured.
     */
    private int spacingPx;
    /**
     * Read by snapToPage and copied into DragPinchManager's snapEnabled by setPageByPage and f.
     */
    private boolean pageByPage;
    /**
     * Kept so that P can cancel it, with interruption, before another load starts.
     */
    private PdfLoadTask loadTask;
    /**
     * Stored as plain objects; the tap listener is handed out through getOnTapListener.
     */
    private Object pageChangeListener;
    private Object tapListener;
    private Object searchListener;
    /**
     * One PdfFile per page, made on demand by G; a ConcurrentHashMap's computeIfAbsent creates
     * each one at most once.
     */
    private final ConcurrentHashMap<Integer, PdfFile> pdfFiles = new ConcurrentHashMap<>();

    /** text selection: its page, or -1 */
    private int selectionPage = -1;
    /**
     * The copy, share and search bar; kept so that a new bar, P or detachment can dismiss it.
     */
    private PopupWindow selectionPopup;

    /** doodle strokes in document coordinates, and the ones undone */
    private final ArrayList<List<PointF>> strokes = new ArrayList<>();
    private final ArrayList<List<PointF>> undoneStrokes = new ArrayList<>();
    /**
     * The stroke under the finger between z and D; null when none is being drawn.
     */
    private List<PointF> currentStroke;

    /**
     * FILTER_BITMAP_FLAG smooths bitmaps scaled between render size and screen size; setNightMode
     * puts its inverting filter here.
     */
    private final Paint pagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Fills pages that have no bitmap yet; black in night mode, to match the inverted pages.
     */
    private final Paint whitePaint = new Paint();
    private final Paint searchPaint = new Paint();
    private final Paint currentMatchPaint = new Paint();
    private final Paint selectionPaint = new Paint();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every bitmap and highlight that onDraw draws.
     */
    private final Rect srcRect = new Rect();
    private final RectF dstRect = new RectF();
    private static final float STROKE_WIDTH_DP = 3f;
    /**
     * The cap renderSize puts on the longest side of a page bitmap.
     */
    private static final float MAX_RENDER_SIZE = 2048f;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        // A RelativeLayout is a ViewGroup, which skips onDraw while this flag is set, and the
        // pages are drawn in onDraw.
        setWillNotDraw(false);
        S = new PdfiumCore(context);
        g = new CacheManager(this);
        h = new AnimationManager(this);
        // DragPinchManager gets the view, the animator and both detectors before it becomes the
        // touch listener, so the first event finds them all.
        i = new DragPinchManager();
        i.viewer = this;
        i.animator = h;
        i.gestureDetector = new GestureDetector(context, i);
        i.scaleDetector = new ScaleGestureDetector(context, i);
        setOnTouchListener(i);
        whitePaint.setColor(Color.WHITE);
        searchPaint.setColor(Color.argb(90, 255, 214, 0));
        currentMatchPaint.setColor(Color.argb(120, 255, 120, 0));
        selectionPaint.setColor(Color.argb(80, 33, 150, 243));
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.rgb(33, 150, 243));
        framePaint.setStrokeWidth(dp(1));
        handlePaint.setColor(Color.rgb(33, 150, 243));
    }

    /**
     * Example: 24 at density 3 gives 72 pixels.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ------------------------------------------------------------------ configuration (m3.i_2)

    /** Starts loading the document of source with the password (w_2 kind 8). */
    public void load(PasswordHolder source, String password) {
        // P runs first, so the old document, the caches and the handlers' queues are cleared
        // before the new task can fill them.
        P();
        o0 = 0;
        PdfLoadTask task = new PdfLoadTask();
        task.pdfView = this;
        task.context = getContext();
        task.pdfiumCore = S;
        task.passwordHolder = source;
        task.filePath = password;
        task.pageIndex = 0;
        loadTask = task;
        // THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks instead of queuing it
        // behind them on the serial default.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /** Drops the text selection of the previous document. */
    public static void i(PDFView view) {
        view.clearSelection();
    }

    /** Drops the previous document's doodle strokes. */
    public static void h(PDFView view) {
        // The redo list and any unfinished stroke go too, so nothing of the old document can be
        // redone onto the new one.
        view.strokes.clear();
        view.undoneStrokes.clear();
        view.currentStroke = null;
    }

    /** The reader to tell when the document is loaded. */
    public static void j(PDFView view, PDFReaderActivity listener) {
        view.D = listener;
    }

    /** The reader to tell when loading failed. */
    public static void g(PDFView view, PDFReaderActivity listener) {
        view.E = listener;
    }

    /** The listener of page changes. */
    public static void l(PDFView view, PDFReaderActivity listener) {
        view.pageChangeListener = listener;
    }

    /** Back to the minimum zoom. */
    public static void m(PDFView view) {
        // b is the lowest zoom that W allows.
        view.v = view.b;
    }

    /** Back to the document's start. */
    public static void n(PDFView view) {
        view.t = 0;
        view.u = 0;
    }

    /** The listener of taps. */
    public static void k(PDFView view, PDFReaderActivity listener) {
        view.tapListener = listener;
    }

    /** The page shown once loaded. */
    public static void e(PDFView view, int page) {
        view.Q = page;
    }

    public static void o(PDFView view, ScrollHandle handle) {
        view.U = handle;
    }

    /** Space between pages, in dp. */
    public static void p(PDFView view, int spacingDp) {
        // Example: 8 dp at density 2.75 gives 22 pixels; the value is converted once, here.
        view.spacingPx = (int) view.dp(spacingDp);
    }

    /** Page snapping follows the page-by-page setting. */
    public static void f(PDFView view) {
        view.i.snapEnabled = view.pageByPage;
    }

    public void setSwipeVertical(boolean vertical) {
        R = vertical;
    }

    public void setOnSearchListener(Object listener) {
        searchListener = listener;
    }

    public void setPageByPage(boolean pageByPage) {
        this.pageByPage = pageByPage;
        // The field and DragPinchManager's copy are kept in step.
        i.snapEnabled = pageByPage;
    }

    public void setNightMode(boolean nightMode) {
        if (nightMode) {
            // Each colour channel becomes 255 minus itself and alpha stays as it is, so white
            // paper turns black and black text turns white.
            ColorMatrix matrix = new ColorMatrix(new float[]{
                    -1, 0, 0, 0, 255,
                    0, -1, 0, 0, 255,
                    0, 0, -1, 0, 255,
                    0, 0, 0, 1, 0});
            pagePaint.setColorFilter(new ColorMatrixColorFilter(matrix));
            whitePaint.setColor(Color.BLACK);
        } else {
            pagePaint.setColorFilter(null);
            whitePaint.setColor(Color.WHITE);
        }
        // Bitmaps are not rendered again; the filter applies while drawing.
        invalidate();
    }

    // ------------------------------------------------------------------ getters the fork's pieces call

    public Object getOnTapListener() {
        return tapListener;
    }

    public ScrollHandleBase getScrollHandle() {
        return U;
    }

    public float getZoom() {
        return v;
    }

    public float getMidZoom() {
        return midZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public float getCurrentXOffset() {
        return t;
    }

    public float getCurrentYOffset() {
        return u;
    }

    public float getOptimalPageWidth() {
        return r;
    }

    public float getOptimalPageHeight() {
        return s;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return l;
    }

    /**
     * Same value as getPageCount; both read l.
     */
    public int getDocumentPageCount() {
        return l;
    }

    public float getSpacingPx() {
        return spacingPx;
    }

    public FileSession getPdfDocument() {
        return T;
    }

    public int getEditMode() {
        return k0;
    }

    public boolean getNeedSave() {
        return f0;
    }

    // ------------------------------------------------------------------ layout

    /** Fits the first page's size (o x p) to the view: full width, or full height for tall pages outside landscape. */
    public void r() {
        float width = getWidth();
        float height = getHeight();
        // Without a page size or a view size the previous fit stays, as layout may run before
        // loading ends.
        if (o <= 0 || p <= 0 || width <= 0 || height <= 0) {
            return;
        }
        float ratio = (float) o / p;
        // A requested orientation of 0 is SCREEN_ORIENTATION_LANDSCAPE; there pages keep the full
        // width and are scrolled through.
        boolean landscape = getContext() instanceof android.app.Activity
                && ((android.app.Activity) getContext()).getRequestedOrientation() == 0;
        // Example: a 600x800 page in a 1080x1920 view fits as 1080x1440; in a 1080x1200 view 1440
        // is too tall, so it becomes 900x1200.
        float fitHeight = (float) Math.floor(width / ratio);
        float fitWidth = width;
        if (!landscape && fitHeight > height) {
            fitWidth = (float) Math.floor(ratio * height);
            fitHeight = height;
        }
        r = fitWidth;
        s = fitHeight;
    }

    /** Offset (zoom 1) of page index before PageSizeHelper has measured the pages: all pages alike. */
    public float s(int index) {
        // Example: with s 1440 and a spacing of 24, page 3 starts at 3 x 1464 = 4392.
        return index * ((R ? s : r) + spacingPx);
    }

    /** Start of the page along the scroll axis, at zoom 1. */
    private float pageStart(int page) {
        PageSizeHelper helper = q;
        // Uses the measured start once PageSizeHelper covers the page, and the uniform guess
        // before that.
        if (helper != null && page >= 0 && page < helper.pageSizes.length) {
            return ((Number) helper.pageSizes[page].getFirst()).floatValue();
        }
        return s(page);
    }

    /** Page width at zoom 1. */
    public float F(int page) {
        PageSizeHelper helper = q;
        if (helper != null && page >= 0 && page < helper.pageSizes.length) {
            return helper.getPageWidth(page);
        }
        return r;
    }

    /** Page height at zoom 1. */
    public float E(int page) {
        PageSizeHelper helper = q;
        if (helper != null && page >= 0 && page < helper.pageSizes.length) {
            return helper.getPageHeight(page);
        }
        return s;
    }

    /** Widest page (downwards) or tallest page (sideways) at zoom 1. */
    private float maxCrossSize() {
        float max = R ? r : s;
        // Starts from the fitted size, so the result is never below r (downwards) or s (sideways).
        for (int page = 0; page < l; page++) {
            max = Math.max(max, R ? F(page) : E(page));
        }
        return max;
    }

    /** Scaled offset of page along the scroll axis, as a positive number. */
    public float t(int page) {
        return pageStart(page) * v;
    }

    public float u(int page) {
        return pageStart(page) * v;
    }

    /** Scaled length of the document along the scroll axis. */
    public float q() {
        // No pages give length 0, so N centres nothing and getPositionOffset gives 0.
        if (l <= 0) {
            return 0;
        }
        int last = l - 1;
        // The length runs to the end of the last page, times the zoom.
        return (pageStart(last) + (R ? E(last) : F(last))) * v;
    }

    /** Page rectangle in document coordinates (zoom 1). */
    private RectF pageRect(int page) {
        // Pages narrower than the widest are centred across the axis: cross 1080 and width 900
        // give left 90, right 990.
        float cross = maxCrossSize();
        float start = pageStart(page);
        float width = F(page);
        float height = E(page);
        if (R) {
            float left = (cross - width) / 2;
            return new RectF(left, start, left + width, start + height);
        }
        float top = (cross - height) / 2;
        return new RectF(start, top, start + width, top + height);
    }

    @Override
    protected void onSizeChanged(int w, int hgt, int oldw, int oldh) {
        super.onSizeChanged(w, hgt, oldw, oldh);
        // Before a document is loaded there is nothing to lay out again.
        if (o0 != 2 && o0 != 3) {
            return;
        }
        // a jump to a page that is still animating ends on that page at once
        int page = h.animation != null && h.animation.isRunning() && jumpTarget >= 0 ? jumpTarget : currentPage;
        // Stopped so that the running animation cannot move the new layout.
        h.stopAnimation();
        // The fit is recomputed before the layout calculates again, because the layout builds on
        // it.
        r();
        if (q != null) {
            q.startCalculation();
        }
        // A jump without animation puts the kept page at the start of the resized view.
        K(page, false);
    }

    // ------------------------------------------------------------------ moving and zooming

    /** Moves the document's origin to (x, y), kept inside the content. */
    public void N(float x, float y, boolean moveHandle) {
        // Example, downwards at zoom 2 with a view 1080 wide and a cross of 1080: the content is
        // 2160 wide, so x stays in -1080..0; content shorter than the view is centred instead of
        // clamped.
        float contentLength = q();
        float crossLength = maxCrossSize() * v;
        if (R) {
            float width = getWidth();
            x = crossLength < width ? (width - crossLength) / 2 : Math.max(width - crossLength, Math.min(0, x));
            float height = getHeight();
            // Example: length 3000 and height 1920 allow y from -1080 to 0, so a y of -2000
            // becomes -1080.
            y = contentLength < height ? (height - contentLength) / 2 : Math.max(height - contentLength, Math.min(0, y));
        } else {
            float height = getHeight();
            y = crossLength < height ? (height - crossLength) / 2 : Math.max(height - crossLength, Math.min(0, y));
            float width = getWidth();
            x = contentLength < width ? (width - contentLength) / 2 : Math.max(width - contentLength, Math.min(0, x));
        }
        t = x;
        u = y;
        // setPositionOffset and K pass false; the handle only follows moves it did not start
        // itself.
        if (moveHandle && U != null && e0) {
            U.setScroll(getPositionOffset());
        }
        invalidate();
    }

    /** 0 at the document's start, 1 at its end. */
    private float getPositionOffset() {
        // Example: length 3000 and height 1920 give a range of 1080, and u = -540 gives 0.5.
        float range = R ? q() - getHeight() : q() - getWidth();
        // Content no longer than the view gives 0 rather than dividing by zero or by a negative
        // range.
        if (range <= 0) {
            return 0;
        }
        float offset = -(R ? u : t) / range;
        return Math.max(0, Math.min(1, offset));
    }

    /** Scrolls to the relative position (0 start, 1 end); the scroll handle drags with this. */
    public void setPositionOffset(float position) {
        if (R) {
            // The inverse of getPositionOffset: 0.5 with length 3000 and height 1920 gives y =
            // -540.
            N(t, (-q() + getHeight()) * position, false);
        } else {
            N((-q() + getWidth()) * position, u, false);
        }
        // The current page follows the handle's drag.
        L();
    }

    /** Zooms to zoom, keeping pivot (screen point) in place. */
    public void W(float zoom, PointF pivot) {
        // The zoom stays within b..10.
        zoom = Math.max(b, Math.min(10f, zoom));
        float factor = zoom / v;
        v = zoom;
        // Keeps the document point under pivot fixed: zooming from 1 to 2 with t 0 and pivot x 540
        // gives x = -540, and document x 540 still shows at 540 x 2 - 540 = 540.
        float x = t * factor + (pivot.x - pivot.x * factor);
        float y = u * factor + (pivot.y - pivot.y * factor);
        // N then clamps, so near an edge the pivot may drift.
        N(x, y, true);
    }

    /** Shows page (from its start); animated or at once. */
    public void K(int page, boolean animate) {
        if (l <= 0) {
            return;
        }
        // Out-of-range pages are clamped: -1 shows page 0, and l shows the last page.
        page = Math.max(0, Math.min(l - 1, page));
        // Remembered so that onSizeChanged can end an animated jump on its target.
        jumpTarget = animate ? page : -1;
        float offset = -pageStart(page) * v;
        if (R) {
            if (animate) {
                h.animateY(u, offset);
            } else {
                N(t, offset, false);
            }
        } else {
            if (animate) {
                h.animateX(t, offset);
            } else {
                N(offset, u, false);
            }
        }
        // Runs at once, so the page counter and the strip change before an animated jump ends.
        showPage(page);
    }

    private void showPage(int page) {
        boolean changed = page != currentPage;
        currentPage = page;
        if (U != null && e0) {
            // The handle counts pages from 1.
            U.setPageNum(page + 1);
        }
        M();
        if (changed && D != null && D.pageController != null) {
            // the strip follows the page: its thumbnail is the selected one, in view
            int previous = D.pageController.getSelectedIndex();
            D.pageController.setSelectedIndex(page);
            D.pageController.notifyItemChanged(previous);
            D.pageController.notifyItemChanged(page);
            D.getThumbnailList().scrollToPosition(page);
        }
    }

    /**
     * Takes the page at the middle of the view as the current page; at the document's start the first
     * page and at its end the last, so that both are reached where the middle never falls on them.
     */
    public void L() {
        if (l <= 0) {
            return;
        }
        // The middle of the view, in document units along the scroll axis.
        float center = R ? (getHeight() / 2f - u) / v : (getWidth() / 2f - t) / v;
        float[] starts = new float[l];
        for (int page = 0; page < l; page++) {
            starts[page] = pageStart(page);
        }
        float offset = R ? u : t;
        // Within a pixel of either end the first or last page is taken: with length 3000 and
        // height 1920, an offset below -1079 picks the last page.
        int page = offset > -1 ? 0 : offset < (R ? getHeight() : getWidth()) - q() + 1 ? l - 1 : PageSizeHelper.findPageIndex(starts, center);
        // An unchanged page still runs M, as the view has moved.
        if (page != currentPage) {
            showPage(page);
        } else {
            M();
        }
    }

    /** In page-by-page mode: scrolls to the start of the page most in view. */
    public void snapToPage() {
        if (!pageByPage || l <= 0) {
            return;
        }
        float viewStart = R ? -u / v : -t / v;
        float viewLength = (R ? getHeight() : getWidth()) / v;
        int best = currentPage;
        float bestVisible = -1;
        // Only the current page and its two neighbours compete.
        for (int page = Math.max(0, currentPage - 1); page <= Math.min(l - 1, currentPage + 1); page++) {
            float start = pageStart(page);
            float end = start + (R ? E(page) : F(page));
            // Example: with the view at 1000..2920, page 0 at 0..1440 shows 440 and page 1 at
            // 1464..2904 shows 1440, so page 1 wins.
            float visible = Math.min(end, viewStart + viewLength) - Math.max(start, viewStart);
            if (visible > bestVisible) {
                bestVisible = visible;
                best = page;
            }
        }
        // A page longer than the view, for example when zoomed in, stays where it is so that it
        // can be scrolled within.
        if ((R ? E(best) : F(best)) * v <= (R ? getHeight() : getWidth())) {
            K(best, true);
        }
    }

    /** A fling that DragPinchManager started runs on from computeScroll, so the view must draw again. */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        boolean handled = super.dispatchTouchEvent(event);
        if (h.flinging) {
            postInvalidateOnAnimation();
        }
        return handled;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // isInEditMode is Android's layout-preview flag and has nothing to do with k0.
        if (!isInEditMode()) {
            h.computeFling();
        }
    }

    // ------------------------------------------------------------------ rendering

    /** Visible page range, then renders what it lacks at the current zoom. */
    public void M() {
        // Nothing is rendered before loading, without pages, or without a render handler.
        if ((o0 != 2 && o0 != 3) || l <= 0 || A == null) {
            return;
        }
        // The view's extent in document units along the scroll axis.
        float viewStart = R ? -u / v : -t / v;
        float viewEnd = viewStart + (R ? getHeight() : getWidth()) / v;
        int first = -1;
        int last = -1;
        for (int page = 0; page < l; page++) {
            float start = pageStart(page);
            float end = start + (R ? E(page) : F(page));
            // An overlap test; the loop stops at the first page past the view, since pages run in
            // order.
            if (end >= viewStart && start <= viewEnd) {
                if (first < 0) {
                    first = page;
                }
                last = page;
            } else if (start > viewEnd) {
                break;
            }
        }
        // When no page overlaps, the current page stands in for the range.
        if (first < 0) {
            first = last = currentPage;
        }
        // onDraw and pageAt read this range; M is its only writer in this class.
        g.firstVisible.set(first);
        g.lastVisible.set(last);
        // One page beyond each side stays cached, and pending bitmaps three pages beyond.
        evictOutside(first - 1, last + 1);
        // Queued messages with what 1 are dropped first, so only the requests made below remain
        // waiting.
        A.removeMessages(1);
        for (int page = first; page <= last; page++) {
            int width = renderSize(F(page));
            int height = renderSize(E(page));
            // Only a bitmap of the exact size counts; another zoom gives another size and a new
            // render.
            if (findCached(page, width, height) == null) {
                A.requestRender(page, width, height);
            }
        }
        // At most one search pass (what 2) is queued while a search runs, so scrolling cannot pile
        // up more.
        if (B != null && B.searchState != null && !B.hasMessages(2)) {
            B.sendEmptyMessage(2);
        }
    }

    /** Bitmap size for a page size at zoom 1: the render quality (C), at most 2048 pixels a side. */
    private int renderSize(float size) {
        // Without C, zoom counts only up to 3.
        float scaled = C != null ? C.getScaledZoom(size) : Math.min(v, 3f) * size;
        // Example without C: r 1080, s 1440 at zoom 2 give a longest side of 2880, above 2048, so
        // a 1440 height becomes 2048 and a 1080 width 1536.
        float longest = Math.max(r, s) * (C != null ? C.getScaledZoom(1f) : Math.min(v, 3f));
        if (longest > MAX_RENDER_SIZE) {
            scaled = scaled * MAX_RENDER_SIZE / longest;
        }
        // At least 1 pixel, so no page asks for an empty bitmap.
        return Math.max(1, (int) scaled);
    }

    private RenderedPage findCached(int page, int width, int height) {
        for (Object item : g.cache) {
            RenderedPage rendered = (RenderedPage) item;
            // Recycled bitmaps are skipped, as they cannot be drawn.
            if (rendered.page == page && rendered.width == width && rendered.height == height && !rendered.bitmap.isRecycled()) {
                return rendered;
            }
        }
        return null;
    }

    /** The best bitmap there is for page: the cached one, else a pending one. */
    private RenderedPage bestRendered(int page) {
        RenderedPage best = null;
        for (Object item : g.cache) {
            RenderedPage rendered = (RenderedPage) item;
            // The widest cached bitmap wins; pending ones are looked at only when none is cached.
            if (rendered.page == page && !rendered.bitmap.isRecycled() && (best == null || rendered.width > best.width)) {
                best = rendered;
            }
        }
        if (best != null) {
            return best;
        }
        for (Object item : g.pending) {
            RenderedPage rendered = (RenderedPage) item;
            if (rendered.page == page && !rendered.bitmap.isRecycled() && (best == null || rendered.width > best.width)) {
                best = rendered;
            }
        }
        return best;
    }

    /** Pages outside first..last leave the cache; their bitmaps go back to the pool or are recycled. */
    private void evictOutside(int first, int last) {
        evictFrom(g.cache, first, last);
        evictFrom(g.pending, first - 2, last + 2);
    }

    private void evictFrom(List list, int first, int last) {
        for (Object item : list) {
            RenderedPage rendered = (RenderedPage) item;
            if (rendered.page < first || rendered.page > last) {
                list.remove(rendered);
                // Up to 10 bitmaps are kept for reuse, and only below zoom 1.5, erased to
                // transparent first; any other is recycled at once.
                if (g.bitmapPool.size() < 10 && v < 1.5f && !rendered.bitmap.isRecycled()) {
                    rendered.bitmap.eraseColor(0);
                    g.bitmapPool.add(rendered.bitmap);
                } else {
                    rendered.bitmap.recycle();
                }
            }
        }
    }

    /** Drops every rendered bitmap of page, so that it renders again (after an edit). */
    private void invalidatePage(int page) {
        // Both lists lose the page, so the next M finds no bitmap of its size and renders it
        // again.
        for (Object item : g.cache) {
            if (((RenderedPage) item).page == page) {
                g.cache.remove(item);
            }
        }
        for (Object item : g.pending) {
            if (((RenderedPage) item).page == page) {
                g.pending.remove(item);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing waits for states 2 and 3; isInEditMode is the layout-preview flag.
        if (isInEditMode() || (o0 != 2 && o0 != 3) || l <= 0) {
            return;
        }
        pagePaint.setAntiAlias(g0);
        int first = g.firstVisible.get();
        int last = g.lastVisible.get();
        // The stored range is clamped to the page count in case it came from an earlier layout.
        for (int page = Math.max(0, first); page <= Math.min(l - 1, last); page++) {
            RectF rect = toScreen(pageRect(page));
            RenderedPage rendered = bestRendered(page);
            // A page without a bitmap shows as a plain sheet in whitePaint.
            if (rendered == null) {
                canvas.drawRect(rect, whitePaint);
            } else {
                srcRect.set(0, 0, rendered.bitmap.getWidth(), rendered.bitmap.getHeight());
                canvas.drawBitmap(rendered.bitmap, srcRect, rect, pagePaint);
            }
            // Only pages whose PdfFile is open have highlights to draw.
            PdfFile file = pdfFiles.get(page);
            if (file != null) {
                drawPageRects(canvas, rect, page, file.pageHighlights, searchPaint);
                drawPageRects(canvas, rect, page, file.selectionHighlights, currentMatchPaint);
                if (page == selectionPage) {
                    drawPageRects(canvas, rect, page, file.lineBounds, selectionPaint);
                }
            }
        }
        drawStrokes(canvas);
        // The placed picture is drawn last, above pages and strokes, scaled into its box.
        if (M != null && O != null && !M.isRecycled()) {
            RectF box = toScreen(O);
            canvas.drawBitmap(M, null, box, null);
            canvas.drawRect(box, framePaint);
            float radius = dp(7);
            canvas.drawCircle(box.left, box.top, radius, handlePaint);
            canvas.drawCircle(box.right, box.top, radius, handlePaint);
            canvas.drawCircle(box.right, box.bottom, radius, handlePaint);
        }
    }

    /** Draws rectangles given in the page's coordinates at zoom 1 into its screen rectangle. */
    private void drawPageRects(Canvas canvas, RectF screenPage, int page, List rects, Paint paint) {
        if (rects == null || rects.isEmpty()) {
            return;
        }
        // The scale is the page's screen size over its zoom-1 size, that is v: a rect at 100 on a
        // page shown at zoom 2 draws 200 in from the page's edge.
        float scaleX = screenPage.width() / F(page);
        float scaleY = screenPage.height() / E(page);
        for (Object item : rects) {
            RectF rect = (RectF) item;
            dstRect.set(screenPage.left + rect.left * scaleX, screenPage.top + rect.top * scaleY,
                    screenPage.left + rect.right * scaleX, screenPage.top + rect.bottom * scaleY);
            canvas.drawRect(dstRect, paint);
        }
    }

    private void drawStrokes(Canvas canvas) {
        if (strokes.isEmpty() && currentStroke == null) {
            return;
        }
        // Width grows with the zoom, matching strokes stored at zoom 1: 3 dp at zoom 2 draws as 6
        // dp.
        strokePaint.setStrokeWidth(dp(STROKE_WIDTH_DP) * v);
        for (List<PointF> stroke : strokes) {
            drawStroke(canvas, stroke);
        }
        if (currentStroke != null) {
            drawStroke(canvas, currentStroke);
        }
    }

    private void drawStroke(Canvas canvas, List<PointF> stroke) {
        if (stroke.isEmpty()) {
            return;
        }
        Path path = new Path();
        PointF start = stroke.get(0);
        path.moveTo(start.x * v + t, start.y * v + u);
        for (int index = 1; index < stroke.size(); index++) {
            PointF point = stroke.get(index);
            path.lineTo(point.x * v + t, point.y * v + u);
        }
        if (stroke.size() == 1) {
            // A one-point stroke gets a 0.1 pixel segment so its round cap draws a dot, since a
            // lone moveTo draws nothing.
            path.lineTo(start.x * v + t + 0.1f, start.y * v + u);
        }
        canvas.drawPath(path, strokePaint);
    }

    private RectF toScreen(RectF documentRect) {
        // Example: with v 2 and t -540, document x 300 shows at screen x 60.
        return new RectF(documentRect.left * v + t, documentRect.top * v + u,
                documentRect.right * v + t, documentRect.bottom * v + u);
    }

    private PointF toDocument(float x, float y) {
        // The inverse of toScreen: screen x 60 gives back 300.
        return new PointF((x - t) / v, (y - u) / v);
    }

    /** The page under a document point, or -1. */
    private int pageAt(PointF point) {
        // Only pages around the range M stored are tested; a point anywhere else gives -1.
        for (int page = Math.max(0, g.firstVisible.get() - 1); page <= Math.min(l - 1, g.lastVisible.get() + 1); page++) {
            if (pageRect(page).contains(point.x, point.y)) {
                return page;
            }
        }
        return -1;
    }

    // ------------------------------------------------------------------ text of a page

    /** The text state of page (opened on first use), or null without a document. */
    public PdfFile G(int page) {
        FileSession document = T;
        // T is read into a local and checked for closed, so no PdfFile opens on a closed document.
        if (document == null || document.closed.get() || page < 0 || page >= l) {
            return null;
        }
        // Each page's PdfFile is made once; later calls return the same one until P clears the
        // map.
        return pdfFiles.computeIfAbsent(page, key -> new PdfFile(S, document, key));
    }

    /** Clears the search highlights (the search box was cleared, or a new search starts). */
    public void w() {
        if (B != null) {
            // Queued search messages go first, so no queued pass paints old results again.
            B.removeMessages(1);
            B.removeMessages(2);
            // With searchState null, M stops queueing search passes.
            B.searchState = null;
        }
        for (PdfFile file : pdfFiles.values()) {
            file.pageHighlights.clear();
            file.selectionHighlights.clear();
        }
        invalidate();
    }

    /** A text selection is shown. */
    public boolean I() {
        PdfFile file = selectionPage >= 0 ? pdfFiles.get(selectionPage) : null;
        return file != null && file.selectionCount > 0;
    }

    /** Starts a text selection at the screen point (long press). */
    public void R(float x, float y) {
        // Any previous selection is dropped first, even on another page.
        clearSelection();
        PointF point = toDocument(x, y);
        int page = pageAt(point);
        PdfFile file = G(page);
        // Off the pages pageAt gives -1 and G then null, so a long press between pages does
        // nothing.
        if (file == null) {
            return;
        }
        // Text and page size are set before the character lookup, which takes a point relative to
        // the page at zoom 1.
        file.setSizeAndLoadText(F(page), E(page));
        RectF rect = pageRect(page);
        int index = S.nativeGetCharIndexAtCoord(file.nativeDocument, F(page), E(page), file.nativePage,
                point.x - rect.left, point.y - rect.top, 100.0, 100.0);
        // No character at the point: nothing is selected and selectionPage stays -1.
        if (index < 0) {
            return;
        }
        file.lastCharIndex = index;
        file.selectAtPoint(point.x - rect.left, point.y - rect.top);
        selectionPage = page;
        invalidate();
    }

    /** Extends the selection to the screen point (drag). */
    public void Q(float x, float y) {
        // A drag without a started selection does nothing.
        PdfFile file = selectionPage >= 0 ? pdfFiles.get(selectionPage) : null;
        if (file == null) {
            return;
        }
        PointF point = toDocument(x, y);
        RectF rect = pageRect(selectionPage);
        // The point is taken relative to the selected page even when the finger has left it.
        file.selectAtPoint(point.x - rect.left, point.y - rect.top);
        invalidate();
    }

    /** A touch on the selection goes on dragging it. */
    public boolean J(float x, float y) {
        if (!I()) {
            return false;
        }
        PdfFile file = pdfFiles.get(selectionPage);
        RectF page = toScreen(pageRect(selectionPage));
        // 24 dp of slack around each selected line gives a finger-sized target; at density 3 that
        // is 72 pixels on each side.
        float slop = dp(24);
        float scaleX = page.width() / F(selectionPage);
        float scaleY = page.height() / E(selectionPage);
        for (Object item : file.lineBounds) {
            RectF line = (RectF) item;
            RectF screen = new RectF(page.left + line.left * scaleX - slop, page.top + line.top * scaleY - slop,
                    page.left + line.right * scaleX + slop, page.top + line.bottom * scaleY + slop);
            if (screen.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

    /** The selected text, or null. */
    private String selectedText() {
        if (!I()) {
            return null;
        }
        PdfFile file = pdfFiles.get(selectionPage);
        String text = file.text;
        if (text == null) {
            return null;
        }
        // Both ends are clamped into the text: length 50, start 45 and count 10 give 45..50, five
        // characters.
        int start = Math.max(0, Math.min(text.length(), file.selectionStart));
        int end = Math.max(start, Math.min(text.length(), file.selectionStart + file.selectionCount));
        return text.substring(start, end);
    }

    /** A touch ended outside the edit modes: a finished selection offers its actions. */
    public void V() {
        if (I()) {
            showSelectionActions();
        }
    }

    /** A tap: taken when it lands on the selection (its actions show again). */
    public boolean v(float x, float y) {
        if (I() && J(x, y)) {
            showSelectionActions();
            return true;
        }
        return false;
    }

    /** No tap toggles the scroll handle while editing or selecting. */
    public boolean y() {
        // True while any edit mode is on or text is selected.
        return k0 != 0 || I();
    }

    private void showSelectionActions() {
        // A bar already shown is dismissed first, so only one exists.
        dismissSelectionActions();
        Context context = getContext();
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.argb(230, 50, 50, 50));
        String[] labels = {context.getString(android.R.string.copy), "Share", context.getString(android.R.string.search_go)};
        int[] actions = {0, 1, 2};
        for (int index = 0; index < labels.length; index++) {
            TextView button = new TextView(context);
            button.setText(labels[index]);
            button.setTextColor(Color.WHITE);
            int padding = (int) dp(12);
            button.setPadding(padding, padding, padding, padding);
            // Each button hands ClickHandler its action number: 0, 1 or 2, in label order.
            button.setOnClickListener(new ClickHandler(this, actions[index]));
            bar.addView(button);
        }
        selectionPopup = new PopupWindow(bar, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        selectionPopup.setOutsideTouchable(true);
        try {
            // Shown 96 dp below the view's top, centred.
            selectionPopup.showAtLocation(this, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, (int) dp(96));
        } catch (RuntimeException e) {
            // If showing throws, for example with no window yet, the field is cleared so dismiss
            // does not act on it.
            selectionPopup = null;
        }
    }

    private void dismissSelectionActions() {
        if (selectionPopup != null) {
            selectionPopup.dismiss();
            selectionPopup = null;
        }
    }

    /** Selection action: copy the text. */
    public static void d(PDFView view) {
        // The text is read before clearSelection, which resets the page's selection.
        String text = view.selectedText();
        if (text != null) {
            ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("PDF", text));
        }
        view.clearSelection();
    }

    /** Selection action: share the text. */
    public static void c(PDFView view) {
        String text = view.selectedText();
        if (text != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            Intent chooser = Intent.createChooser(intent, null);
            // NEW_TASK, as the view's context need not be an activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(chooser);
        }
        view.clearSelection();
    }

    /** Selection action: search the document for the text. */
    public static void a(PDFView view) {
        String text = view.selectedText();
        view.clearSelection();
        if (text != null && view.B != null) {
            // w clears earlier highlights and queued passes, then the trimmed text goes to the
            // search thread as what 1.
            view.w();
            view.B.sendMessage(view.B.obtainMessage(1, text.trim()));
        }
    }

    /** Selection action: dismiss. */
    public static void b(PDFView view) {
        view.clearSelection();
    }

    private void clearSelection() {
        dismissSelectionActions();
        PdfFile file = selectionPage >= 0 ? pdfFiles.get(selectionPage) : null;
        if (file != null) {
            file.reset();
        }
        selectionPage = -1;
        invalidate();
    }

    /** Clears what is selected or being edited: the text selection, the placed picture, the strokes. */
    public void x() {
        clearSelection();
        // Edit state is reset only inside an edit mode; with k0 at 0 only the selection goes.
        if (k0 != 0) {
            M = null;
            O = null;
            strokes.clear();
            undoneStrokes.clear();
            currentStroke = null;
            k0 = 0;
            updateDoodleState();
        }
        invalidate();
    }

    // ------------------------------------------------------------------ editing

    public void setEditMode(int mode) {
        clearSelection();
        // Setting the same mode again keeps the picture and strokes; another mode discards them
        // without writing them.
        if (mode != k0) {
            M = null;
            O = null;
            strokes.clear();
            undoneStrokes.clear();
            currentStroke = null;
        }
        k0 = mode;
        invalidate();
    }

    /** The picture (modes 1 and 2) to place, in the middle of the view. */
    public void setBitmap(Bitmap bitmap) {
        M = bitmap;
        if (bitmap == null) {
            O = null;
        } else {
            // Sized so that one bitmap pixel covers one screen pixel at the current zoom.
            float width = bitmap.getWidth() / v;
            float height = bitmap.getHeight() / v;
            float maxWidth = getWidth() * 0.8f / v;
            // Example at zoom 1 in a view 1080 wide: a 1000x500 bitmap exceeds 864, so it becomes
            // 864x432, keeping its aspect.
            if (width > maxWidth) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            // The box is centred on the middle of the view, in document coordinates.
            PointF center = toDocument(getWidth() / 2f, getHeight() / 2f);
            O = new RectF(center.x - width / 2, center.y - height / 2, center.x + width / 2, center.y + height / 2);
        }
        invalidate();
    }

    /** The signature (mode 4) to place. */
    public void setSignatureBitmap(Signature signature) {
        setBitmap(signature != null ? signature.getDefaultBitmap(getContext()) : null);
    }

    /** Doodle: a stroke starts at the screen point. */
    public void z(float x, float y) {
        currentStroke = new ArrayList<>();
        // Points are kept in document coordinates, so strokes move and scale with the pages.
        currentStroke.add(toDocument(x, y));
        invalidate();
    }

    /** Doodle: the stroke goes on to the screen point. */
    public void A(float x, float y) {
        if (currentStroke != null) {
            currentStroke.add(toDocument(x, y));
            invalidate();
        }
    }

    /** Doodle: the stroke ends. */
    public void D(float x, float y) {
        if (currentStroke != null) {
            currentStroke.add(toDocument(x, y));
            strokes.add(currentStroke);
            currentStroke = null;
            // A finished stroke empties the redo list.
            undoneStrokes.clear();
            updateDoodleState();
            invalidate();
        }
    }

    /** Doodle: takes back the last stroke. */
    public void C() {
        if (!strokes.isEmpty()) {
            // Strokes move between the two lists; none is copied or lost.
            undoneStrokes.add(strokes.remove(strokes.size() - 1));
            updateDoodleState();
            invalidate();
        }
    }

    /** Doodle: draws the stroke taken back again. */
    public void B() {
        if (!undoneStrokes.isEmpty()) {
            strokes.add(undoneStrokes.remove(undoneStrokes.size() - 1));
            updateDoodleState();
            invalidate();
        }
    }

    private void updateDoodleState() {
        if (D != null) {
            // Tells the reader whether undo and redo are possible.
            D.updateToolbarState(!strokes.isEmpty(), !undoneStrokes.isEmpty());
        }
    }

    /** Writes the edit into the document: the strokes as ink annotations, the picture into its page. */
    public void O() {
        FileSession document = T;
        if (document == null) {
            return;
        }
        boolean changed = false;
        if (k0 == 3) {
            for (List<PointF> stroke : strokes) {
                // With |=, changed stays true once any stroke was written.
                changed |= writeStroke(document, stroke);
            }
            // Strokes are cleared whether or not each was written; those off every page are
            // dropped.
            strokes.clear();
            undoneStrokes.clear();
            updateDoodleState();
        } else if (M != null && O != null) {
            PointF center = new PointF(O.centerX(), O.centerY());
            // The page under the box's centre takes the whole picture.
            int page = pageAt(center);
            if (page >= 0) {
                RectF rect = pageRect(page);
                RectF box = new RectF(O);
                // The box moves into page coordinates at zoom 1, the space that addImage gets
                // along with the page size.
                box.offset(-rect.left, -rect.top);
                changed = S.addImage(document, page, M, box, F(page), E(page));
                if (changed) {
                    invalidatePage(page);
                }
            }
            // The picture is dropped even when it lay off every page.
            M = null;
            O = null;
        }
        // Edit mode ends here whatever was written.
        k0 = 0;
        if (changed) {
            // needSave is set only when something was written; updateSaveState then lets the
            // reader save.
            f0 = true;
            if (D != null) {
                D.updateSaveState();
            }
        }
        // M renders again the pages that invalidatePage emptied.
        M();
        invalidate();
    }

    private boolean writeStroke(FileSession document, List<PointF> stroke) {
        if (stroke.isEmpty()) {
            return false;
        }
        // The first point's page takes the whole stroke; points off it keep coordinates relative
        // to that page.
        int page = pageAt(stroke.get(0));
        if (page < 0) {
            return false;
        }
        RectF rect = pageRect(page);
        ArrayList<PointF> points = new ArrayList<>();
        RectF bounds = null;
        for (PointF point : stroke) {
            PointF local = new PointF(point.x - rect.left, point.y - rect.top);
            points.add(local);
            if (bounds == null) {
                bounds = new RectF(local.x, local.y, local.x, local.y);
            } else {
                bounds.union(local.x, local.y);
            }
        }
        float lineWidth = dp(STROKE_WIDTH_DP);
        // Grows the bounds by the line width on every side: points (10,10) and (50,30) with a 9
        // pixel line give (1,1)-(59,39).
        bounds.inset(-lineWidth, -lineWidth);
        long pagePtr = S.m(document, page);
        long annot = S.nativeCreateAnnot(pagePtr, 15);
        // 0 means no annotation was created, and the stroke is not written.
        if (annot == 0) {
            return false;
        }
        S.nativeSetAnnotColor(annot, 255, 0, 0, 255);
        S.nativeSetAnnotRect(pagePtr, annot, bounds.left, bounds.top, bounds.right, bounds.bottom, F(page), E(page));
        S.nativeAddInkStroke(pagePtr, annot, points, F(page), E(page), lineWidth);
        // Closed only after its colour, rect and ink are set.
        S.nativeCloseAnnot(annot);
        // The page's old bitmaps go, so it renders with the new ink.
        invalidatePage(page);
        return true;
    }

    // ------------------------------------------------------------------ lifetime

    /** Forgets the current document (before another load). */
    public void P() {
        // Animation and the load stop before the fields they fill are reset.
        h.stopAnimation();
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        if (A != null) {
            // Queued messages are dropped so that nothing runs for the document being closed.
            A.removeMessages(1);
        }
        if (B != null) {
            B.removeMessages(1);
            B.removeMessages(2);
            B.removeMessages(3);
            B.removeMessages(4);
            B.searchState = null;
        }
        dismissSelectionActions();
        selectionPage = -1;
        if (U != null && e0) {
            U.destroyLayout();
        }
        e0 = false;
        final FileSession document = T;
        // T is cleared before the close is queued, so G finds no document while it closes.
        T = null;
        pdfFiles.clear();
        if (document != null) {
            // closed on the render thread, after a search and a render that may still be running
            final RenderHandler renderHandler = A;
            final SearchHandler searchHandler = B;
            final Runnable close = () -> S.a(document);
            // Posting to the search thread first, and from there to the render thread, runs the
            // close only after both queues have reached it.
            if (renderHandler != null && searchHandler != null) {
                searchHandler.post(() -> renderHandler.post(close));
            } else if (renderHandler != null) {
                renderHandler.post(close);
            } else {
                // Without a render handler the document is closed at once on this thread.
                close.run();
            }
        }
        g.cache.clear();
        g.pending.clear();
        q = null;
        A = null;
        B = null;
        l = 0;
        currentPage = 0;
        t = 0;
        u = 0;
        // Each new document starts at the minimum zoom.
        v = b;
        o0 = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        dismissSelectionActions();
        h.stopAnimation();
        if (A != null) {
            A.removeMessages(1);
            // the document is closed on the render thread once its queue is done
            A.post(new ViewTask(this, 0));
        }
        // quitSafely runs the messages already due, the ViewTask just posted among them, and then
        // stops the thread.
        y.quitSafely();
        z.quitSafely();
        super.onDetachedFromWindow();
    }
}
