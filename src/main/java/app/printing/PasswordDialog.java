/*
 * Bottom sheet for entering a document password: it focuses the field and hands both the keyboard
 * action and the done button to listeners that receive the field and this sheet.
 */
package app.printing;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import app.files.rename.EditorActionListener;
import app.helpers.BaseBottomSheetFragment;
import app.ui.listeners.ActionClickListener;

import com.test.hftq.R;

public final class PasswordDialog extends BaseBottomSheetFragment {
    public PasswordDialog() {
        super(R.layout.layout_document_password);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Oa.i_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EditText editText = view.findViewById(R.id.edit_password);
        // Focus is requested at once so the user can type without tapping the field first.
        editText.requestFocus();
        editText.setOnEditorActionListener(new EditorActionListener(this, 3));
        // This ActionClickListener is the imported app.ui.listeners class, which shadows the
        // same-named class in this package; that is why these arguments fit no constructor of
        // app.printing.ActionClickListener.
        view.findViewById(R.id.btn_done).setOnClickListener(new ActionClickListener(editText, 2, this));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Oa.i_2.e(dialog, "dialog");
        FragmentActivity hostActivity = getActivity();
        DialogCancelListener dialogCancelListener = hostActivity instanceof DialogCancelListener ? (DialogCancelListener) hostActivity : null;
    }
}
