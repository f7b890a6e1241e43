/*
 * Callback surface that reader tasks and workers use to reach their host: the document model and
 * controller, settings, filter, messaging and view state.
 */
package reader.worker;

import android.view.View;

import app.reader.OfficeController;
import app.model.DocumentModel;

public interface ReaderHost extends document.RenderContext {
    DocumentModel getFileStore();

    FormatFilter getFilter();

    ReaderSettings getSettings();

    void post(Runnable runnable);

    /**
     * Workers signal through numeric codes, such as 24 and 23 around background stepping.
     */
    void sendMessage(int i, Object obj);

    void dispose();

    OfficeController getDocument();

    byte getMode();

    View getView();

    Object getValue(int i);

    boolean isEditable();

    boolean isReady();

    int getPageCount();
}
