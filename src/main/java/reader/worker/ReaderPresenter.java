/*
 * Routes every event to the OfficeController held as host, always on the main thread. sendMessage
 * calls it directly there and otherwise posts through handler, and postEvent and postMessage both
 * go through sendMessage. applyResult turns the loader's result into the view and the search
 * target, then asks host to attach the view. dispose sets disposed and clears host, so a late
 * message or result is dropped at the first check. The remaining methods answer the engine's
 * queries from these fields: no filter, no stored values, read-only, and ready once a view exists.
 */
package reader.worker;

import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import app.helpers.BaseActivity;
import app.model.DocumentModel;
import app.printing.PrintWordView;
import app.reader.OfficeController;
import app.scroll.ScalableListLayout;

/**
 * The office reader's control for one open document: OfficeController makes it, DocumentLoader
 * loads the file on its own thread and hands the result to it through its MainHandler
 * (applyResult), and it makes the view that shows the result and has the controller put it on the
 * screen. Its frame, the OfficeController, is read as host, controller and office.
 */
public class ReaderPresenter extends document.ReaderEngine {
    /** 0 Word and text, 1 spreadsheets, 2 presentations; -1 until a file is opened. */
    public int format = -1;
    // host (the OfficeController) is ReaderEngine's field.
    public OfficeController controller;
    public OfficeController office;
    public ReaderBinding binding;
    public MainHandler handler;
    public Toast toast;
    public boolean autoTest;
    /** The document shown (the controller's empty model until a text is loaded). */
    public DocumentModel model;
    /** The search of the view shown; null when the view cannot be searched. */
    public ReaderSearch search;
    public String filePath;
    /** The loader's task while it runs (MainHandler message 4). */
    public BackgroundTask task;
    public boolean disposed;
    /** The document's view, made by applyResult. */
    public View view;

    /**
     * Shows what the loader read: a text (a DocumentModel) in a PrintWordView, a view as it is.
     * Anything else is reported as a format error. The controller then puts the view on screen.
     */
    public static void applyResult(ReaderPresenter presenter, Object result) {
        // A result that arrives after dispose, or before a host is set, is dropped, so a slow load
        // can't attach a view to a closed reader.
        if (presenter.disposed || presenter.host == null) {
            return;
        }
        if (result instanceof DocumentModel) {
            DocumentModel document = (DocumentModel) result;
            document.host = presenter.host;
            presenter.model = document;
            PrintWordView wordView = new PrintWordView(presenter.host.activity, document);
            presenter.view = wordView;
            // A text result also becomes the search target, because the PrintWordView made for it
            // is assigned to search.
            presenter.search = wordView;
        } else if (result instanceof View) {
            presenter.view = (View) result;
            presenter.search = result instanceof ReaderSearch ? (ReaderSearch) result : null;
        } else {
            presenter.binding.logger().report(new Exception("Format error"), true);
            // No view is made, so isReady stays false.
            return;
        }
        presenter.host.attachView();
    }

    /** Closes the loading display that ViewTask 0 opened. */
    public void dismissProgress() {
        if (host != null) {
            BaseActivity.dismissSplash(host.activity);
        }
    }

    /** The other callers' name for sendMessage. */
    public void postEvent(int code, Object value) {
        sendMessage(code, value);
    }

    /** The picture code's name for sendMessage (RenderContext). */
    @Override
    public void postMessage(int code, Object value) {
        sendMessage(code, value);
    }

    @Override
    public DocumentModel getFileStore() {
        return model;
    }

    /** No format filter is set: every format the loader knows is read. */
    @Override
    public FormatFilter getFilter() {
        return null;
    }

    @Override
    public ReaderSettings getSettings() {
        return binding;
    }

    @Override
    public void post(Runnable runnable) {
        // Without a handler the runnable is dropped, not run.
        if (handler != null) {
            handler.post(runnable);
        }
    }

    /** Hands an event to the controller (OfficeController.onEvent), on the main thread. */
    @Override
    public void sendMessage(int code, Object value) {
        // Lambdas can capture only effectively final locals, and the copy makes the null check and
        // the later call use the same controller.
        final OfficeController frame = host;
        if (disposed || frame == null) {
            return;
        }
        // On the main thread the event is handled at once, in order with the caller. From another
        // thread it is queued, and it is dropped if no handler is set yet.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            frame.onEvent(code, value);
        } else if (handler != null) {
            handler.post(() -> frame.onEvent(code, value));
        }
    }

    /** Ends the loader's task and lets go of the frame, the document and its view. */
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        // disposed is set first, so anything arriving during or after dispose is ignored, and a
        // second call returns at once.
        disposed = true;
        if (handler != null) {
            // A null token removes every pending callback and message, so events already queued by
            // sendMessage never reach the controller.
            handler.removeCallbacksAndMessages(null);
        }
        if (task != null) {
            task.finish();
            task = null;
        }
        if (toast != null) {
            toast.cancel();
        }
        host = null;
        controller = null;
        office = null;
        view = null;
        search = null;
        model = null;
        if (binding != null) {
            // Clearing the binding's back-link means a picture cache not built yet won't be built
            // for this presenter.
            binding.presenter = null;
        }
    }

    @Override
    public OfficeController getDocument() {
        return host;
    }

    @Override
    public byte getMode() {
        // Narrowing to a byte keeps every value format can hold: -1 stays -1, and 0 to 2 are
        // unchanged.
        return (byte) format;
    }

    @Override
    public View getView() {
        return view;
    }

    /** The reader keeps no values by key. */
    @Override
    public Object getValue(int key) {
        return null;
    }

    /** The reader only shows documents. */
    @Override
    public boolean isEditable() {
        return false;
    }

    /** True once a document's view is made. */
    @Override
    public boolean isReady() {
        // True only between applyResult making a view and dispose clearing it.
        return view != null;
    }

    @Override
    public int getPageCount() {
        // The count comes from the controller's active view; with no host or no active view it is
        // 0.
        ScalableListLayout pages = host != null ? host.getActiveView() : null;
        return pages != null ? pages.getPageCount() : 0;
    }
}
