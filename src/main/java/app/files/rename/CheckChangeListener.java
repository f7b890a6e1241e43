/*
 * Switches an EditText between masked and plain text whenever the check box changes, and puts the
 * caret back at the position it held before the swap.
 */
package app.files.rename;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * The check box under the input of fragment_rename (RenameDialogFragment kind 0, RenameBottomSheet
 * kind 1): checked shows the typed text, unchecked hides it as a password. The cursor stays where
 * it was.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final EditText editText;
    public final int kind;

    public CheckChangeListener(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // getSelectionEnd returns -1 when the text has no selection; the check below skips
        // restoring the caret in that case.
        int selection = editText.getSelectionEnd();
        // A null transformation shows the raw characters, while the password method draws each one
        // as a dot.
        editText.setTransformationMethod(isChecked ? null : PasswordTransformationMethod.getInstance());
        if (selection >= 0) {
            editText.setSelection(selection);
        }
    }
}
