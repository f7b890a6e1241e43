/*
 * Gives Java callers one abstract type for the office reader's page view and file opening;
 * getPageView is a final alias of getActiveView, so it yields null whenever no document view is
 * shown, and subclasses cannot change that pairing.
 */
package app.reader;

import app.scroll.ScalableListLayout;

/**
 * What the office reader's Java callers (DispatchRunnable kind 0, OfficeToolbarClickListener,
 * OfficeLayoutUpdateRunnable) read from OfficeReaderActivity.pageHolder: the page view to scroll or
 * redraw, and openFile for the path to show. Those are OfficeController's getActiveView and
 * openFile, and the activity creates one OfficeController per reader, so OfficeController extends
 * this class and the holder is that controller under the name the callers use.
 */
public abstract class OfficePageHolder {

    /** The scrollable page view of the open document, or null while none is shown. */
    public abstract ScalableListLayout getActiveView();

    /** Opens the document at path in the reader. */
    public abstract void openFile(String path);

    /** The callers' name for getActiveView. */
    public final ScalableListLayout getPageView() {
        return getActiveView();
    }
}
