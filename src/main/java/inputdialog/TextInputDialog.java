/*
 * Bottom sheet built from the settings_search layout, holding a text field, two buttons and an
 * image. On view setup it focuses the field and attaches an editor action listener and click
 * listeners, each given the dialog or the field together with an int selector. hideKeyboard closes
 * the soft keyboard for the window of the dialog's focused view, when there is one, and then calls
 * U().
 */
package inputdialog;

import app.files.rename.ClickDispatcher;

import app.ui.listeners.ActionClickListener;

import Oa.i_2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.helpers.BaseBottomSheetFragment;

import inputdialog.EditorActionListener;

import com.test.hftq.R;

public final class TextInputDialog extends BaseBottomSheetFragment {
    public TextInputDialog()
    {
        super(R.layout.settings_search);
    }

    @Override
    public final void F(View itemView, Bundle bundle) {
        i_2.e(itemView, "view");
        S(false);
        super.F(itemView, bundle);
        EditText editinput = (EditText) itemView.findViewById(R.id.search_field);
        editinput.requestFocus();
        editinput.setOnEditorActionListener(new EditorActionListener(this, 3, editinput));
        ((Button) itemView.findViewById(R.id.search_prev)).setOnClickListener(new ClickDispatcher(editinput, 3));
        ((ImageView) itemView.findViewById(R.id.search_next)).setOnClickListener(new ClickDispatcher(this, 4));
        ((Button) itemView.findViewById(R.id.search_close)).setOnClickListener(new ActionClickListener(this, 1, editinput));
    }

    public final void hideKeyboard() {
        InputMethodManager imm;
        Object systemService;
        // Without a context the service lookup is skipped, and the instanceof test also turns a
        // null service into a null manager.
        Context context = l();
        if (context != null) {
            systemService = context.getSystemService("input_method");
        } else {
            systemService = null;
        }
        if (systemService instanceof InputMethodManager) {
            imm = (InputMethodManager) systemService;
        } else {
            imm = null;
        }

        if (imm != null) {
            Dialog dialog = getDialog();
            // Stays null when there is no dialog or no focused view, and is then passed on as it
            // is.
            IBinder view = null;
            if (dialog != null) {
                View focuslayout = dialog.getCurrentFocus();
                if (focuslayout != null) {
                    view = focuslayout.getWindowToken();
                }
            }
            // Flag 2 is HIDE_NOT_ALWAYS.
            imm.hideSoftInputFromWindow(view, 2);
        }
        // Runs whether or not an input method manager was found.
        U();
    }
}
