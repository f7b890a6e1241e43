/*
 * Handles the editor action of the office reader's search box. A search action sends the box's
 * text to the activity's controller and hides the keyboard, and every other action is declined so
 * the framework's default handling runs. The controller is read from the activity on each action,
 * and a null controller just skips the search.
 */
package D9

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.test.hftq.reader.OfficeReaderActivity

/**
 * The office reader's search field action (kind 2). On the keyboard's search action (3,
 * IME_ACTION_SEARCH) the text goes to the controller as a find event (788529152, which
 * OfficeController.onEvent answers by searching the document) and the keyboard closes. Other
 * actions are left to the default handling.
 */
class SearchActionListener(private val activity: OfficeReaderActivity, private val kind: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != 3) {
            return false
        }
        val word = view?.text?.toString() ?: ""
        activity.officeController?.onEvent(788529152, word)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view?.windowToken, 0)
        return true
    }
}
