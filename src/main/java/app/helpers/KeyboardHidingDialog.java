/*
 * Material bottom sheet dialog that hides the soft keyboard before it cancels, so the keyboard
 * does not stay up after the sheet closes.
 */
package app.helpers;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardHidingDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public KeyboardHidingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void cancel() {
        Context context = this.getContext();
        // If the service is missing or of another type, the keyboard step is skipped and the
        // dialog still cancels.
        Object serviceObj = context.getSystemService("input_method");
        IBinder token = null;
        InputMethodManager imm;
        if (serviceObj instanceof InputMethodManager) {
            imm = (InputMethodManager) serviceObj;
        } else {
            imm = null;
        }

        if (imm != null) {
            View focused = this.getCurrentFocus();
            // With no focused view, a null token is passed.
            imm.hideSoftInputFromWindow(
                    focused != null ? focused.getWindowToken() : token, 2);
        }

        super.cancel();
    }
}
