/*
 * Runs one queued job chosen by type. Types 0, 1 and 2 come from the ServiceClient constructor:
 * each sends a user attribute, an event or a conditional user property to the service through the
 * client's loader and then flushes, or logs an error and drops the data when no loader is set. The
 * ReaderWorker constructor always sets type 3. That type turns a Throwable into a localized
 * message key and a numeric error code by matching its class and toString text, then shows an
 * ErrorFragment and posts an event on the presenter.
 */
package app.core;

import android.util.Log;

import app.collections.NullChecks;
import app.helpers.BaseBottomSheetFragment;
import app.reader.OfficeController;
import org.apache.poi.OldFileFormatException;
import org.apache.poi.poifs.filesystem.OfficeXmlFileException;
import dialogs.ErrorFragment;
import androidx.fragment.app.FragmentManager;
import parcel.Payload;
import reader.worker.ReaderPresenter;
import reader.worker.ReaderWorker;

public final class TaskRunnable implements Runnable {

    public final int type;
    /**
     * Holds a ServiceClient for types 0-2 and a ReaderWorker for the error type; run casts it
     * according to type.
     */
    public final Object target;
    public final Object payload;
    /**
     * For types 0-2, true sends null instead of extra. For the error type, true turns any
     * otherwise unmatched throwable into a parse error.
     */
    public final boolean showError;
    public final Object extra;

    public TaskRunnable(ServiceClient serviceClient, Request request, boolean showError, Payload extra, int type) {
        this.type = type;
        this.target = serviceClient;
        this.payload = request;
        this.showError = showError;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Types 0-2 forward data to the service; any other type reports a document error.
        switch (this.type) {
            case 0:
                ServiceClient serviceClient = (ServiceClient) this.target;
                UriPathLoader loader = serviceClient.loader;
                // Without a loader nothing is sent and flush is skipped.
                if (loader == null) {
                    Logger logger = ((MeasurementService) serviceClient.service).logger;
                    MeasurementService.checkLogger(logger);
                    logger.error.log("Discarding data. Failed to set user property");
                } else {
                    Request request = (Request) this.payload;
                    boolean showError = this.showError;
                    // The cast of extra is skipped when showError is true, so extra may then hold
                    // any object.
                    UserAttribute attribute = showError ? null : (UserAttribute) this.extra;
                    serviceClient.sendToService(loader, attribute, request);
                    serviceClient.flush();
                }
                break;
            case 1:
                ServiceClient serviceClient2 = (ServiceClient) this.target;
                UriPathLoader loader2 = serviceClient2.loader;
                if (loader2 == null) {
                    Logger logger2 = ((MeasurementService) serviceClient2.service).logger;
                    MeasurementService.checkLogger(logger2);
                    logger2.error.log("Discarding data. Failed to send event to service");
                } else {
                    Request request2 = (Request) this.payload;
                    boolean showError2 = this.showError;
                    EventRecord event = showError2 ? null : (EventRecord) this.extra;
                    serviceClient2.sendToService(loader2, event, request2);
                    serviceClient2.flush();
                }
                break;
            case 2:
                ServiceClient serviceClient3 = (ServiceClient) this.target;
                UriPathLoader loader3 = serviceClient3.loader;
                if (loader3 == null) {
                    Logger logger3 = ((MeasurementService) serviceClient3.service).logger;
                    MeasurementService.checkLogger(logger3);
                    logger3.error.log("Discarding data. Failed to send conditional user property to service");
                } else {
                    Request request3 = (Request) this.payload;
                    boolean showError3 = this.showError;
                    ConditionalUserProperty property = showError3 ? null : (ConditionalUserProperty) this.extra;
                    serviceClient3.sendToService(loader3, property, request3);
                    serviceClient3.flush();
                }
                break;
            default:
                // The error constructor stores the Throwable in payload and the ReaderPresenter in
                // extra, which these casts rely on.
                Throwable th = (Throwable) this.payload;
                String description;
                boolean contains;
                // A failure here returns before anything is looked up or shown.
                try {
                    description = th.toString();
                    contains = description.contains("SD");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }

                ReaderWorker worker = (ReaderWorker) this.target;
                ReaderPresenter presenter = (ReaderPresenter) this.extra;
                String str = "";
                try {
                    // Code 1 stays for NullPointerException, IllegalArgumentException and
                    // ClassCastException, which only set a message.
                    int i = 1;
                    // The checks run in order and the first match wins, so any description
                    // containing "SD" takes code 8 even if it also mentions missing space. For
                    // example, "java.io.IOException: No space left on device" has no "SD" and
                    // reaches code 10 with SD_CARD_NOSPACELEFT.
                    if (contains) {
                        str = presenter.office.lookupString("SD_CARD");
                        i = 8;
                    } else if (description.contains("Write Permission denied")) {
                        str = presenter.office.lookupString("SD_CARD_WRITEDENIED");
                        i = 9;
                    } else if (description.contains("No space left on device")) {
                        str = presenter.office.lookupString("SD_CARD_NOSPACELEFT");
                        i = 10;
                    } else if (th instanceof OutOfMemoryError) {
                        str = presenter.office.lookupString("DIALOG_INSUFFICIENT_MEMORY");
                        i = 0;
                    } else if (description.contains("OutOfMemoryError")) {
                        str = presenter.office.lookupString("DIALOG_INSUFFICIENT_MEMORY");
                        i = 0;
                    } else if (description.contains("no such entry")) {
                        str = presenter.office.lookupString("DIALOG_FORMAT_ERROR");
                        i = 2;
                    } else if (description.contains("Format error")) {
                        str = presenter.office.lookupString("DIALOG_FORMAT_ERROR");
                        i = 2;
                    } else if (description.contains("Unable to read entire header")) {
                        str = presenter.office.lookupString("DIALOG_FORMAT_ERROR");
                        i = 2;
                    } else if (th instanceof OfficeXmlFileException) {
                        str = presenter.office.lookupString("DIALOG_FORMAT_ERROR");
                        i = 2;
                    } else if (description.contains("The text piece table is corrupted")) {
                        str = presenter.office.lookupString("DIALOG_FORMAT_ERROR");
                        i = 2;
                    } else if (description.contains("Invalid header signature")) {
                        str = presenter.office.lookupString("DIALOG_FORMAT_ERROR");
                        i = 2;
                    } else if (description.contains("The document is really a RTF file")) {
                        str = presenter.office.lookupString("DIALOG_RTF_FILE");
                        i = 5;
                    } else if (th instanceof OldFileFormatException) {
                        str = presenter.office.lookupString("DIALOG_OLD_DOCUMENT");
                        i = 3;
                    } else if (description.contains("Cannot process encrypted office file")) {
                        str = presenter.office.lookupString("DIALOG_CANNOT_ENCRYPTED_FILE");
                        i = 6;
                    } else if (description.contains("Password is incorrect")) {
                        str = presenter.office.lookupString("DIALOG_PASSWORD_INCORRECT");
                        i = 7;
                    } else if (this.showError) {
                        th.printStackTrace();
                        str = presenter.office.lookupString("DIALOG_PARSE_ERROR");
                        i = 4;
                    } else if ((th instanceof NullPointerException) || (th instanceof IllegalArgumentException) || (th instanceof ClassCastException)) {
                        Log.d("Exception", th + "");
                        th.printStackTrace();
                        str = presenter.office.lookupString("DIALOG_SYSTEM_CRASH");
                    } else {
                        worker.owner.getClass();
                        i = 1;
                    }
                    // Only a non-empty message leads to logging, the dialog and the event. A
                    // lookup that returns an empty string also ends here without any output.
                    if (str.length() > 0) {
                        String logLine = "err:" + str.toString();
                        Log.d("ErrorUtil", logLine);
                        Log.d("ErrorUtil", "error code: " + i);

                        OfficeController office = presenter.office;
                        office.getClass();
                        BaseBottomSheetFragment fragment = new ErrorFragment();
                        FragmentManager fragmentManager = office.activity.getSupportFragmentManager();
                        // Checks that the manager returned by the activity is non-null before the
                        // dialog is shown on it.
                        NullChecks.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        fragment.showSafely(fragmentManager, null);
                        // The event is posted only after the dialog has been requested, and it
                        // carries the same code for every error kind.
                        presenter.postEvent(536870921, Boolean.TRUE);
                        presenter.office.getClass();
                        worker.getClass();
                    }
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Always builds the error-reporting variant, type 3, which run handles in its default branch.
     */
    public TaskRunnable(ReaderWorker worker, Throwable th, ReaderPresenter presenter, boolean showError) {
        this.type = 3;
        this.target = worker;
        this.payload = th;
        this.extra = presenter;
        this.showError = showError;
    }
}
