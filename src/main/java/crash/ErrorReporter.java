/*
 * Writes a caught exception to the Android log at error level under the ErrorReporter tag, with
 * the fixed message "caught" followed by the throwable's stack trace.
 */
package crash;

import android.util.Log;

/**
 * The app's report of a caught exception (BaseActivity, BaseBottomSheetFragment,
 * FileRecordRemover ...): it goes to the log. The callers under other package names
 * (app.report.ErrorReporter, app.errors.ErrorReporter) mean this class.
 */
public final class ErrorReporter {
    public static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e(TAG, "caught", error);
    }
}
