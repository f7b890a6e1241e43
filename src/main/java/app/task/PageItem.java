/*
 * Shares a request's cancel and finish flags between the worker thread and the UI thread.
 */
package app.task;

import android.app.Dialog;

import app.reader.OfficeController;
import reader.worker.ReaderPresenter;

/**
 * A page-thumbnail request of the office reader: the reader it is for (owner) and whether it was
 * cancelled. TaskRunner's mode 5 hands the finished pages to the owner's controller unless cancelled.
 * DismissRunnable skips a finished request and dismisses the loading dialog shown for it.
 */
public class PageItem {
    public ReaderPresenter owner;
    /**
     * Volatile, so a flag set on one thread is seen by the other without a lock.
     */
    public volatile boolean cancelled;
    public volatile boolean finished;
    public Dialog dialog;

    public OfficeController getController() {
        // With no owner, the controller is null.
        return owner == null ? null : owner.controller;
    }
}
