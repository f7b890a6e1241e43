/*
 * Swallows the back key: returning true for KEYCODE_BACK marks it handled, and false lets the
 * dialog handle every other key as usual.
 */
package dialogs;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

/**
 * Key listener of a dialog fragment that must stay up (kind 1: the loading dialog,
 * app.helpers.TransparentDialogFragment): it takes the back key, so back neither cancels the
 * dialog nor reaches the screen below; other keys go on as usual.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final DialogFragment owner;
    public final int kind;

    public DialogKeyListener(DialogFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The event's action is not checked, so both the press and the release of back are
        // consumed.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
