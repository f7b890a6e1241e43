/*
 * Dialog fragment that turns its KEY_CONTENT argument into an AlertDialog message with one OK
 * button. Callers set the arguments through N and show the dialog through V, which pass straight
 * to setArguments and show. onCreateDialog reads the argument each time the dialog is built, so a
 * recreated fragment shows the same text.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A plain message dialog: shows the text given as the KEY_CONTENT argument (a CharSequence, so
 * styled text keeps its spans) with one button that closes it. The tool pickers show it to explain
 * the storage permission.
 */
public final class MessageDialogFragment extends DialogFragment {
    /** The first commit's name (obfuscated Fragment.setArguments) for setting the arguments. */
    public final void N(Bundle args) {
        setArguments(args);
    }

    /** The first commit's name (obfuscated DialogFragment.show) for showing the dialog. */
    public final void V(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // No arguments, or no such key, gives an empty message instead of null.
        CharSequence content = args != null ? args.getCharSequence("KEY_CONTENT") : null;
        return new AlertDialog.Builder(requireContext())
                .setMessage(content != null ? content : "")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
