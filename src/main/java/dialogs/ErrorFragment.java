/*
 * Shows a bottom sheet with an open-file error message and an OK button, built in code rather than
 * inflated. The button runs onIconClicked, which dismisses the sheet and then notifies the host
 * activity through whichever of three interfaces it implements. The order is fixed: selection
 * removal, then removal request, then finishing a password host. An activity that implements
 * several gets each matching call.
 */
package dialogs;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialog.PasswordDialogListener;
import app.helpers.BaseBottomSheetFragment;
import app.listeners.RemovableItemListener;

import com.test.hftq.R;

import selection.SelectionListener;

/**
 * The "could not open the file" sheet. Closing it (its button, onIconClicked) tells the screen
 * behind it: a picker drops the file it set aside (SelectionListener / RemovableItemListener), and
 * a screen that cannot go on without the document (PasswordDialogListener) closes.
 */
public final class ErrorFragment extends BaseBottomSheetFragment {
    public ErrorFragment() {
        // The base receives 0 instead of a layout id; the view comes from onCreateView below.
        super(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // 24dp is turned into pixels for the screen density and rounded, e.g. 72px at density 3.0.
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                inflater.getContext().getResources().getDisplayMetrics()));
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(inflater.getContext());
        message.setText(R.string.error_open_file);
        // Sized in sp so the message follows the user's font scale.
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        Button close = new Button(inflater.getContext());
        close.setText(android.R.string.ok);
        close.setOnClickListener(view -> onIconClicked());
        root.addView(close);
        return root;
    }

    /** Closes the sheet and tells the screen behind it (see the class comment). */
    public final void onIconClicked() {
        // The host is read before dismissing. It is null when the fragment is already detached,
        // and then no instanceof check below matches, so nothing is notified.
        FragmentActivity host = getActivity();
        // Dismissal allows state loss, so it throws nothing if the host has already saved its
        // state.
        dismissAllowingStateLoss();
        if (host instanceof SelectionListener) {
            ((SelectionListener) host).onSelectionRemoved();
        }
        if (host instanceof RemovableItemListener) {
            ((RemovableItemListener) host).onRemoveRequested();
        }
        if (host instanceof PasswordDialogListener) {
            host.finish();
        }
    }
}
