package app.viewer;

import app.reading.ReaderContext;
import inputdialog.TextInputListener;

/**
 * The PDF reader as the host of its viewer's dialogs: the signature dialog reaches it as a
 * ReaderContext (under both of its package names) and the text dialog as a TextInputListener. No
 * member is called through this name.
 */
public interface ViewerCallback extends ReaderContext, app.reader.ReaderContext, TextInputListener {
}
