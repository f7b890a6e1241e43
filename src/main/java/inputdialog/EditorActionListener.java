/*
 * Sends the dialog field's current text to the hosting activity when the keyboard's action key is
 * pressed, then closes the keyboard. dialog, kind and input are fixed by the constructor.
 */
package inputdialog;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * The keyboard's action key on a TextInputDialog's field (kind 3, the only kind the dialog builds)
 * does what the dialog's search_close button does (ActionClickListener kind 1): the host screen, if
 * it takes text (TextInputListener), gets the field's text, and the keyboard is hidden.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final TextInputDialog dialog;
    public final int kind;
    public final EditText input;

    public EditorActionListener(TextInputDialog dialog, int kind, EditText input) {
        this.dialog = dialog;
        this.kind = kind;
        this.input = input;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Looked up on every press. When the dialog has no activity, instanceof fails and no text
        // is sent, but the keyboard is still hidden.
        FragmentActivity host = dialog.getActivity();
        if (host instanceof TextInputListener) {
            ((TextInputListener) host).onTextEntered(input.getText().toString());
        }
        dialog.hideKeyboard();
        // Returns true for every actionId, marking the action as consumed.
        return true;
    }
}
