/*
 * Sends the soft keyboard's action key to the fragment's confirm button. It finds the button in
 * the fragment's current view and clicks it, so the key and a tap run the same click handler.
 */
package app.files.rename;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.test.hftq.R;

/**
 * The keyboard's action key on a sheet's input does what the sheet's confirm button does: kind 0
 * RenameDialogFragment and 1 RenameBottomSheet (btOkDialogPassword), 3 PasswordDialog (btn_done).
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Fragment fragment;
    public final int kind;

    public EditorActionListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        View root = fragment.getView();
        // A fragment has no view before onCreateView or after onDestroyView; returning false then
        // lets the editor do its default action.
        if (root == null) {
            return false;
        }
        int id;
        // Kinds 0 and 1 share one button id, and every other kind falls to btn_done, not just kind
        // 3.
        switch (kind) {
            case 0:
            case 1:
                id = R.id.btOkDialogPassword;
                break;
            default:
                id = R.id.btn_done;
                break;
        }
        View button = root.findViewById(id);
        if (button == null) {
            return false;
        }
        // performClick returns true only when a click listener was set and called, and that result
        // tells the editor whether the action was consumed.
        return button.performClick();
    }
}
