/*
 * Shows an AlertDialog titled with the app name and an OK button and returns it, or returns null
 * when the activity is finishing or destroyed. The cancelable flag covers both the back key and
 * touches outside.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import com.test.hftq.R;

import listeners.DialogListener;

/**
 * The app dialog helper that app.ui.UiUtils.showWithDefaults hands on to (the Kotlin object's
 * show(activity, cancelable = true, listener = null)). Nothing in the first commit calls it and it
 * shows nothing readable from its callers, so this is the least form: an AlertDialog titled with the
 * app's name and an OK button, that calls the listener (if any) when it is dismissed.
 * The activity parameter is typed Activity (the caller passes app.helpers.BaseActivity).
 */
public final class Dialogs {
    public static final Dialogs INSTANCE = new Dialogs();

    private Dialogs() {
    }

    public final AlertDialog show(Activity activity, boolean cancelable, DialogListener listener) {
        // Callers must handle null here, because a dialog whose window is going away can fail to
        // show.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        if (listener != null) {
            dialog.setOnDismissListener(d -> listener.onDismiss());
        }
        dialog.show();
        return dialog;
    }
}
