/*
 * Dialog fragment with a transparent window that the user cannot cancel, held by each BaseActivity
 * as its loadingDialog. F sets up the dialog once the view exists, and v inflates its layout.
 */
package app.helpers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import dialogs.DialogKeyListener;

public final class TransparentDialogFragment extends P1.l_2 {
    @Override
    public final void F(View view, Bundle savedInstanceState) {
        Oa.i_2.e(view, "view");
        // Each step reads getDialog again and is skipped when there is none, so a fragment without
        // a dialog is left as is.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 has zero alpha, so only the inflated layout is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            // Key events go to DialogKeyListener with mode 1.
            dialog.setOnKeyListener(new DialogKeyListener(this, 1));
        }

    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container) {
        Oa.i_2.e(inflater, "inflater");
        // With a non-null container, LayoutInflater.inflate(int, ViewGroup) attaches the layout to
        // it and returns the container itself.
        return inflater.inflate(2131558505, container);
    }
}
