package reader.worker;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

import app.helpers.BaseBottomSheetFragment;
import app.reader.OfficeController;

import dialogs.ErrorFragment;

import org.apache.poi.OldFileFormatException;
import org.apache.poi.poifs.filesystem.OfficeXmlFileException;

/**
 * Shows an office reader error on the reader's screen: picks the message for it from the error's
 * description and shows the error dialog (always for a load error, showError; otherwise only for
 * the errors it knows). The live kind (3) of app.core.TaskRunnable, a grab-bag that stays out of
 * the build; ReaderWorker posts it to the UI thread.
 */
public final class ReaderErrorTask implements Runnable {
    public final ReaderWorker worker;
    public final Throwable error;
    public final ReaderPresenter presenter;
    public final boolean showError;

    public ReaderErrorTask(ReaderWorker worker, Throwable th, ReaderPresenter presenter, boolean showError) {
        this.worker = worker;
        this.error = th;
        this.presenter = presenter;
        this.showError = showError;
    }

    @Override
    public void run() {
        Throwable th = this.error;
        String description;
        boolean contains;
        try {
            description = th.toString();
            contains = description.contains("SD");
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        OfficeController office = presenter.host;
        String str = "";
        try {
            // i is an error code that is only logged. The order of the tests decides the message:
            // any description containing "SD" wins over every later test.
            int i = 1;
            if (contains) {
                str = office.lookupString("SD_CARD");
                i = 8;
            } else if (description.contains("Write Permission denied")) {
                str = office.lookupString("SD_CARD_WRITEDENIED");
                i = 9;
            } else if (description.contains("No space left on device")) {
                str = office.lookupString("SD_CARD_NOSPACELEFT");
                i = 10;
            } else if (th instanceof OutOfMemoryError || description.contains("OutOfMemoryError")) {
                str = office.lookupString("DIALOG_INSUFFICIENT_MEMORY");
                i = 0;
            } else if (description.contains("no such entry") || description.contains("Format error")
                    || description.contains("Unable to read entire header") || th instanceof OfficeXmlFileException
                    || description.contains("The text piece table is corrupted")
                    || description.contains("Invalid header signature")) {
                str = office.lookupString("DIALOG_FORMAT_ERROR");
                i = 2;
            } else if (description.contains("The document is really a RTF file")) {
                str = office.lookupString("DIALOG_RTF_FILE");
                i = 5;
            } else if (th instanceof OldFileFormatException) {
                str = office.lookupString("DIALOG_OLD_DOCUMENT");
                i = 3;
            } else if (description.contains("Cannot process encrypted office file")) {
                str = office.lookupString("DIALOG_CANNOT_ENCRYPTED_FILE");
                i = 6;
            } else if (description.contains("Password is incorrect")) {
                str = office.lookupString("DIALOG_PASSWORD_INCORRECT");
                i = 7;
            } else if (this.showError) {
                th.printStackTrace();
                str = office.lookupString("DIALOG_PARSE_ERROR");
                i = 4;
            } else if ((th instanceof NullPointerException) || (th instanceof IllegalArgumentException) || (th instanceof ClassCastException)) {
                Log.d("Exception", th + "");
                th.printStackTrace();
                str = office.lookupString("DIALOG_SYSTEM_CRASH");
            }
            // The dialog appears only when a lookup returned a non-empty string.
            if (str != null && str.length() > 0) {
                Log.d("ErrorUtil", "err:" + str);
                Log.d("ErrorUtil", "error code: " + i);
                BaseBottomSheetFragment fragment = new ErrorFragment();
                FragmentManager fragmentManager = office.activity.getSupportFragmentManager();
                fragment.showSafely(fragmentManager, null);
                // The event is posted only after the dialog has been requested.
                presenter.postEvent(536870921, Boolean.TRUE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
