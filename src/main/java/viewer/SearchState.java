/*
 * A plain holder; cancelled is volatile, so a cancel set on one thread is seen by the thread
 * delivering results.
 */
package viewer;

import reader.worker.ReaderPresenter;

/**
 * A running search of the office reader: the reader it is for (owner) and whether it was
 * cancelled. TaskRunner's mode 6 hands the results to the owner's controller unless cancelled.
 */
public class SearchState {
    public ReaderPresenter owner;
    public volatile boolean cancelled;
}
