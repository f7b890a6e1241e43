/*
 * Handles the keyboard's action key on a text field, by kind. The search screen's kind hides the
 * keyboard and drops the field's focus; any other kind leaves the event to the system.
 */
package rename;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.test.hftq.search.SearchActivity;

/**
 * An editor-action listener on a text input. Kind 6 (the search screen's query): the keyboard's
 * action key (search/done) hides the keyboard; the list already follows the text as it is typed.
 */
public final class RenameEditorListener implements TextView.OnEditorActionListener {
    public final Object host;
    public final int kind;

    public RenameEditorListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 6: {
                SearchActivity activity = (SearchActivity) host;
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // The field's own window token tells the input service which window's keyboard
                    // to hide.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                view.clearFocus();
                // Returning true consumes the action, so the key's default handling does not also
                // run.
                return true;
            }
            default:
                return false;
        }
    }
}
