/*
 * Runs text search and match navigation on its own looper, driven by message codes. Code 1
 * searches every page for the String in obj and builds a new SearchState. Code 2 loads highlights
 * for visible pages, while 3 and 4 move to the next and previous match, wrapping across pages.
 * SearchState holds the query, a map from page index to match positions, and the current page and
 * index within that page's list. Codes 2 to 4 do nothing until a search has set searchState; each
 * then posts PostRunnable(pdfView, 2) to the view.
 */
package app.pdf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.applovin.impl.H1_2;
import com.github.barteksc.pdfviewer.PDFView;

import app.fileio2.FileSession;
import app.reader.DispatchRunnable;
import app.search.SearchState;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class SearchHandler extends Handler {
    public final PDFView pdfView;
    public final FileSession pdfDocument;
    /**
     * SearchScrollTask reads the page from here when it runs on the view, so it sees the value
     * current at that moment.
     */
    public volatile SearchState searchState;

    public SearchHandler(Looper looper, FileSession pdfDocument, PDFView pdfView) {
        super(looper);
        this.pdfDocument = pdfDocument;
        this.pdfView = pdfView;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            int page;
            int index;
            if (what != 2) {
                if (what != 3) {
                    if (what == 4 && this.searchState != null) {
                        // Steps back one match on the current page; -1 means the page's first
                        // match was already current.
                        index = this.searchState.index - 1;
                        page = this.searchState.page;
                        PdfFile pdfFile = this.pdfView.G(page);
                        List highlights = (List)this.searchState.matches.get(page);
                        // Falls back to a backward scan of other pages when there is no earlier
                        // match here or no match list. If the current page has no PdfFile, the
                        // state is left unchanged.
                        if (index < 0 || pdfFile == null || highlights == null) {
                            if (pdfFile != null) {
                                pdfFile.loadPageHighlights(-1, 0);

                                int pageCount = this.pdfView.getPageCount();
                                List matches = null;
                                for(int i = 0; i < pageCount && matches == null; ++i) {
                                    // Walks pages backward with wrap, adding pageCount so the
                                    // value never goes negative. With 4 pages and page 0 it tries
                                    // 3, 2, 1 and finally 0 again.
                                    int matchPage = (pageCount + page - 1 - i) % pageCount;
                                    matches = (List)this.searchState.matches.get(matchPage);
                                    if (matches != null) {
                                        PdfFile matchFile = this.pdfView.G(matchPage);
                                        if (matchFile != null) {
                                            matchFile.loadHighlights(this.searchState.query.length(), matches);
                                            this.searchState.page = matchPage;
                                            // Moving backward lands on the last match of the page
                                            // found.
                                            this.searchState.index = matches.size() - 1;
                                            matchFile.loadPageHighlights(((Integer)matches.get(this.searchState.index)).intValue(), this.searchState.query.length());
                                            if (matchPage != this.pdfView.getCurrentPage()) {
                                                this.pdfView.post(new SearchScrollTask(this, 1));
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            this.searchState.index = index;
                            pdfFile.loadPageHighlights(((Integer)highlights.get(this.searchState.index)).intValue(), this.searchState.query.length());
                        }

                        PDFView pdfView = this.pdfView;
                        Objects.requireNonNull(pdfView);
                        pdfView.post(new PostRunnable(pdfView, 2));
                    }
                } else if (this.searchState != null) {
                    // Steps forward one match; when the page has no further match, the forward
                    // scan below takes over.
                    index = this.searchState.index + 1;
                    page = this.searchState.page;
                    PdfFile pdfFile = this.pdfView.G(page);
                    List highlights = (List)this.searchState.matches.get(page);
                    if (pdfFile != null && highlights != null && highlights.size() > index) {
                        this.searchState.index = index;
                        pdfFile.loadPageHighlights((Integer)highlights.get(index), this.searchState.query.length());
                    } else if (pdfFile != null) {
                        pdfFile.loadPageHighlights(-1, 0);

                        int pageCount = this.pdfView.getPageCount();
                        List matches = null;
                        // Stops at the first page with an entry in matches, because pages without
                        // hits have no entry and return null.
                        for(int i = 0; i < pageCount && matches == null; ++i) {
                            // Tries the following pages with wrap, the last try being the current
                            // page itself. With 4 pages and page 2 the order is 3, 0, 1, 2, so
                            // with matches on only one page the scan cycles back to that page's
                            // first match.
                            int matchPage = (page + 1 + i) % pageCount;
                            matches = (List)this.searchState.matches.get(matchPage);
                            if (matches != null) {
                                PdfFile matchFile = this.pdfView.G(matchPage);
                                if (matchFile != null) {
                                    matchFile.loadHighlights(this.searchState.query.length(), matches);
                                    matchFile.loadPageHighlights((Integer)matches.get(0), this.searchState.query.length());
                                    this.searchState.page = matchPage;
                                    this.searchState.index = 0;
                                    if (matchPage != this.pdfView.getCurrentPage()) {
                                        // Scrolls only when the match is on another page, handing
                                        // the scroll to the view through SearchScrollTask.
                                        this.pdfView.post(new SearchScrollTask(this, 0));
                                    }
                                }
                            }
                        }
                    }

                    PDFView pdfView = this.pdfView;
                    Objects.requireNonNull(pdfView);
                    pdfView.post(new PostRunnable(pdfView, 2));
                }
            } else if (this.searchState != null) {
                // Fills only visible pages, and only those whose pageHighlights is still empty, so
                // pages that are already highlighted are left alone.
                for(int i = ((AtomicInteger)this.pdfView.g.firstVisible).get(); i <= ((AtomicInteger)this.pdfView.g.lastVisible).get(); ++i) {
                    List highlights = (List)this.searchState.matches.get(i);
                    if (highlights != null) {
                        PdfFile pdfFile = this.pdfView.G(i);
                        if (pdfFile != null && pdfFile.pageHighlights.isEmpty()) {
                            pdfFile.loadHighlights(this.searchState.query.length(), highlights);
                        }
                    }
                }

                PDFView pdfView = this.pdfView;
                Objects.requireNonNull(pdfView);
                pdfView.post(new PostRunnable(pdfView, 2));
            }
        } else {
            Object obj = message.obj;
            if (obj == null) {
                return;
            }

            String query = (String)obj;
            // The new state replaces the old one before any page is searched, so earlier matches
            // are dropped even if this search finds nothing.
            SearchState state = new SearchState();
            state.matches = new ConcurrentHashMap();
            state.query = query;
            this.searchState = state;
            int count = this.pdfView.getPageCount();

            int i;
            for(i = 0; i < count; ++i) {
                PdfFile pdfFile = this.pdfView.G(i);
                if (pdfFile != null) {
                    // Each page is prepared with setSizeAndLoadText before a find is started on
                    // its nativePage.
                    pdfFile.setSizeAndLoadText(this.pdfView.F(i), this.pdfView.E(i));
                    long searchPage = pdfFile.pdfiumCore.nativeFindTextPageStart(pdfFile.nativePage, query);
                    LinkedList positions = new LinkedList();

                    // Collects nativeGetFindIdx values for as long as c returns true, then ends
                    // the find with nativeFindClose.
                    while(pdfFile.pdfiumCore.c(this.pdfDocument, searchPage)) {
                        int idx = pdfFile.pdfiumCore.nativeGetFindIdx(searchPage);
                        positions.add(Integer.valueOf(idx));
                    }

                    pdfFile.pdfiumCore.nativeFindClose(searchPage);
                    // Only pages with at least one hit get an entry, copied into a
                    // CopyOnWriteArrayList.
                    if (!positions.isEmpty()) {
                        state.matches.put(i, new CopyOnWriteArrayList(positions));
                    }
                }
            }

            List positions = null;

            for(i = 0; i < count && positions == null; ++i) {
                // Picks the first page with matches, starting at the current page and wrapping.
                // With 5 pages and current page 3 the order is 3, 4, 0, 1, 2.
                int page = (this.pdfView.getCurrentPage() + i) % count;
                positions = (List)state.matches.get(page);
                if (positions != null) {
                    PdfFile pdfFile = this.pdfView.G(page);
                    if (pdfFile != null) {
                        pdfFile.loadHighlights(state.query.length(), positions);
                        pdfFile.loadPageHighlights((Integer)positions.get(0), state.query.length());
                        state.page = page;
                        state.index = 0;
                        if (page != this.pdfView.getCurrentPage()) {
                            this.pdfView.post(new DispatchRunnable(this, page, 7));
                        }
                    }
                }
            }

            // The loop stops at the first non-null list, so found is true exactly when some page
            // has matches.
            boolean found = positions != null;
            this.pdfView.post(new H1_2(4, this, found));
        }

    }
}
