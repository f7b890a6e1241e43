/*
 * Handles the picker's three result contracts in one class. kind chooses how the untyped result is
 * read, and a result of the wrong type is ignored.
 */
package app.split

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.test.hftq.tools.split.SplitSelectFileActivity
import kotlinx.coroutines.launch

/**
 * The split file picker's result callbacks. Kind 0: the search screen's answer
 * (KEY_SEARCH_RESULT_FILE_PATH) selects that file in the list and scrolls to it. Kind 1: the page
 * screen reporting RESULT_OK (the split has started) closes the picker too. Kind 2: a document
 * picked through the system picker (a Uri, or the first of several) is copied in and selected.
 */
class SelectFileCallback(private val activity: SplitSelectFileActivity, private val kind: Int) :
    ActivityResultCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val path = (result as? ActivityResult)?.data?.getStringExtra("KEY_SEARCH_RESULT_FILE_PATH")
                if (path.isNullOrEmpty()) return
                // Matches on absolute path; a file no longer in the list gives -1 and leaves the
                // selection unchanged.
                val index = activity.adapter.items.indexOfFirst { it.first.absolutePath == path }
                if (index >= 0) {
                    activity.adapter.setSelectedItem(activity.adapter.items[index])
                    activity.getRecyclerView().scrollToPosition(index)
                    // A selection now exists, so confirm can open the page screen.
                    activity.getConfirmButton().isEnabled = true
                }
            }
            // Any other result code, a back press included, keeps the picker open.
            1 -> if ((result as? ActivityResult)?.resultCode == Activity.RESULT_OK) activity.finish()
            else -> {
                // A single Uri is taken first, otherwise the first item of a list; an empty list
                // or any other type stops here. The list cast is unchecked, so its elements are
                // not type-checked.
                val uri = (result as? Uri) ?: (result as? List<Uri>)?.firstOrNull() ?: return
                // The copy runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed first.
                activity.lifecycleScope.launch { SplitSelectFileFromUri()(activity, uri) }
            }
        }
    }
}
