package app.task;

import reader.worker.ReaderPresenter;

/**
 * A page-thumbnail request of the office reader: the reader it is for (owner) and whether it was
 * cancelled. TaskRunner's mode 5 hands the finished pages to the owner's controller unless cancelled.
 */
public class PageItem {
    public ReaderPresenter owner;
    public volatile boolean cancelled;
}
