/*
 * Logs each reported error at once, then hands it to the UI thread if the presenter still lives,
 * and the dialog choice is made there.
 */
package reader.worker;

import android.util.Log;

/**
 * Reports the office reader's errors (ReaderBinding.logger): each is logged, and on the reader's
 * screen app.core.TaskRunnable (its kind 3) picks the message for it from the error's description and shows
 * the error dialog (always for a load error, showDialog; otherwise only for the errors it knows).
 */
public class ReaderWorker {
    public final ReaderBinding owner;

    public ReaderWorker(ReaderBinding owner) {
        this.owner = owner;
    }

    public void report(Throwable error, boolean showDialog) {
        Log.w("OfficeReader", "error", error);
        ReaderPresenter presenter = owner.presenter;
        // The log line is already written here; only the dialog is skipped once the presenter is
        // gone, disposed or without a host.
        if (presenter == null || presenter.disposed || presenter.host == null) {
            return;
        }
        presenter.host.activity.runOnUiThread(new app.core.TaskRunnable(this, error, presenter, showDialog));
    }

    /** The other callers' name for report. */
    public void handleError(Throwable error, boolean showDialog) {
        report(error, showDialog);
    }
}
