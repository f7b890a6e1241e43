/*
 * A cancellable unit of page loading: once cancel has set the flag, load skips the part.
 */
package app.worker;

import reader.worker.ReaderHost;

/**
 * A part of a document that WorkerThread loads off the main thread: load hands the part the reader and the
 * index of the page to load; a part whose load failed is cancelled.
 */
public abstract class PagePart {
    /**
     * The field is volatile, so a cancel from another thread is seen by the next load. A load
     * already past the check still runs.
     */
    public volatile boolean cancelled;

    public static void load(PagePart part, ReaderHost host, int index) throws Exception {
        if (!part.cancelled) {
            part.loadPage(host, index);
        }
    }

    public abstract void loadPage(ReaderHost host, int index) throws Exception;

    public void cancel() {
        cancelled = true;
    }
}
