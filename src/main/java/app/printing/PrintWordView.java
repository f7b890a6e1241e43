/*
 * Lays a plain text out on fixed pages for a scalable page list and searches the same text. The
 * constructor builds one TextPages adapter, which measures the whole text in a single StaticLayout
 * of the page body's width and records which line starts each page. find locates the word, asks
 * the adapter for the match's page and scrolls docView there; the word reaches drawing only
 * through the static ScalableListLayout.label, so every list reading that field shares it, and
 * lastMatch is the only search state kept between calls.
 */
package app.printing;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Locale;

import app.model.DocumentModel;
import app.scroll.PageAdapter;
import app.scroll.ScalableListLayout;
import reader.worker.ReaderSearch;
import reader.worker.ReaderSettings;

/**
 * The office reader's view of a Word or text document in page layout. Its page list (getDocView,
 * a ScalableListLayout) is what OfficeController puts on the screen, not this view itself: the
 * document's text is laid out on pages of a fixed shape (A4) and drawn page by page. It also answers the reader's search:
 * find moves to the page of the next match, and the pages mark every place the searched word
 * (ScalableListLayout.label) occurs.
 */
public class PrintWordView extends FrameLayout implements ReaderSearch, ReaderSearch.Session {
    /** The page width in layout pixels; pages are scaled to the list's width when drawn. */
    public static final int PAGE_WIDTH = 600;
    /**
     * A4's 297 by 210 ratio: a 600 wide page is 848 pixels high after the int cast in TextPages.
     */
    public static final float PAGE_ASPECT = 297f / 210f;
    /**
     * Kept on all four sides, so the text column is 600 - 96 = 504 wide and the body 848 - 96 =
     * 752 high.
     */
    public static final int PAGE_MARGIN = 48;

    public final DocumentModel document;
    public final ScalableListLayout docView;
    /** Where the last match started, or -1; the next find starts after it. */
    public int lastMatch = -1;

    public PrintWordView(Activity activity, DocumentModel document) {
        super(activity);
        this.document = document;
        this.docView = new ScalableListLayout(activity);
        // The pages keep the text as a String taken here; find reads document.text again on each
        // call.
        this.docView.setAdapter(new TextPages(document.text.toString()));
    }

    public ScalableListLayout getDocView() {
        return docView;
    }

    /** The page part as RenderTask asks for it (getPrintWord().getListView()): the page list, getDocView. */
    public print.PrintView.PrintWord getPrintWord() {
        return this::getDocView;
    }

    @Override
    public ReaderSearch.Session session() {
        return this;
    }

    /**
     * Finds word (ignoring case) after the last match, wrapping round to the start once, and
     * scrolls to its page. Returns false, with no word marked, when the text does not hold it.
     */
    @Override
    public boolean find(String word) {
        String text = document.text.toString().toLowerCase(Locale.ROOT);
        String key = word.toLowerCase(Locale.ROOT);
        // Starting at lastMatch + 1 also finds overlapping matches: in "aaa", "aa" is found at 0,
        // then 1, then wraps to 0.
        int at = text.indexOf(key, lastMatch + 1);
        if (at < 0) {
            at = text.indexOf(key);
        }
        if (at < 0) {
            // No match: the marks of an earlier search go.
            ScalableListLayout.label = "";
            docView.invalidate();
            return false;
        }
        lastMatch = at;
        ScalableListLayout.label = word;
        docView.scrollToPage(((TextPages) docView.getAdapter()).pageOf(at));
        docView.invalidate();
        return true;
    }

    /** The text laid out on pages of PAGE_WIDTH by PAGE_WIDTH * PAGE_ASPECT layout pixels. */
    public static final class TextPages extends PageAdapter {
        public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        public final Paint highlight = new Paint();
        public final Path matchPath = new Path();
        public final String text;
        public final StaticLayout layout;
        /** The first line of each page. */
        public final ArrayList<Integer> pageStarts = new ArrayList<>();

        public TextPages(String text) {
            this.text = text;
            paint.setTextSize(16f);
            highlight.setColor(0xFFFFD54F);
            int width = PAGE_WIDTH - 2 * PAGE_MARGIN;
            layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            int bodyHeight = (int) (PAGE_WIDTH * PAGE_ASPECT) - 2 * PAGE_MARGIN;
            pageStarts.add(0);
            int pageTop = 0;
            for (int line = 0; line < layout.getLineCount(); line++) {
                if (layout.getLineBottom(line) - pageTop > bodyHeight && line > pageStarts.get(pageStarts.size() - 1)) {
                    pageStarts.add(line);
                    pageTop = layout.getLineTop(line);
                }
            }
        }

        /** The page that shows the character at offset. */
        public int pageOf(int offset) {
            int line = layout.getLineForOffset(offset);
            int page = 0;
            while (page + 1 < pageStarts.size() && pageStarts.get(page + 1) <= line) {
                page++;
            }
            return page;
        }

        @Override
        public int getPageCount() {
            return pageStarts.size();
        }

        @Override
        public void drawPage(int pageIndex, Canvas canvas, Rect rect) {
            boolean dark = ReaderSettings.darkMode;
            // A 1080 pixel wide slot gives scale 1.8.
            float scale = rect.width() / (float) PAGE_WIDTH;
            int firstLine = pageStarts.get(pageIndex);
            int endLine = pageIndex + 1 < pageStarts.size() ? pageStarts.get(pageIndex + 1) : layout.getLineCount();
            int top = layout.getLineTop(firstLine);
            int bottom = endLine > firstLine ? layout.getLineBottom(endLine - 1) : top;
            canvas.save();
            canvas.clipRect(0, 0, rect.width(), rect.height());
            canvas.drawColor(dark ? Color.BLACK : Color.WHITE);
            canvas.scale(scale, scale);
            // Moves layout y = top to one margin below the slot's top, so the page's first line
            // sits under the margin.
            canvas.translate(PAGE_MARGIN, PAGE_MARGIN - top);
            // In layout coordinates, so drawing the whole StaticLayout shows only this page's
            // lines.
            canvas.clipRect(0, top, layout.getWidth(), bottom);
            // The searched word is marked wherever it occurs on the page, ignoring case.
            String key = ScalableListLayout.label;
            int end = endLine > firstLine ? layout.getLineEnd(endLine - 1) : 0;
            // Every offset is tried, so overlapping matches are all marked; only matches that end
            // by the page's last character are tested.
            for (int at = layout.getLineStart(firstLine); key != null && !key.isEmpty() && at + key.length() <= end; at++) {
                if (text.regionMatches(true, at, key, 0, key.length())) {
                    // matchPath is reused and given in layout coordinates, so it lines up with the
                    // text under the same transform.
                    layout.getSelectionPath(at, at + key.length(), matchPath);
                    canvas.drawPath(matchPath, highlight);
                }
            }
            paint.setColor(dark ? Color.WHITE : Color.BLACK);
            layout.draw(canvas);
            canvas.restore();
        }

        @Override
        public float getAspectRatio() {
            return PAGE_ASPECT;
        }
    }
}
