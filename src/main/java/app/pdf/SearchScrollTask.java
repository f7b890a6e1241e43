/*
 * Runnable posted by SearchHandler that calls pdfView.K with the search state's page and false.
 */
package app.pdf;

public final class SearchScrollTask implements Runnable {
    public final int mode;
    public final SearchHandler searchHandler;
    public SearchScrollTask(SearchHandler searchHandler, int mode) {
        this.mode = mode;
        this.searchHandler = searchHandler;
    }
    @Override
    public final void run() {
        // Both modes do the same thing, and the page is read from searchState when the task runs,
        // not when it was posted.
        switch (mode) {
            case 0: {
                SearchHandler handler = this.searchHandler;
                handler.pdfView.K(handler.searchState.page, false);
                return;
            }
            default: {
                SearchHandler handler = this.searchHandler;
                handler.pdfView.K(handler.searchState.page, false);
                return;
            }
        }
    }
}
