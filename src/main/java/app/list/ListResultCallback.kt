/*
 * Receives the document picker's result and hands a picked Uri to OpenFileCoroutine.
 */
package app.list

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.test.hftq.list.ListActivity
import kotlinx.coroutines.launch

/**
 * The result of the list screen's document picker (app.docs.ResultContract): a picked document opens
 * in its reader (OpenFileCoroutine); a cancelled pick (null) does nothing.
 */
class ListResultCallback(private val activity: ListActivity) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        if (result != null) {
            // This runs in the activity's lifecycle scope, so opening stops if the activity is
            // destroyed first.
            activity.lifecycleScope.launch { OpenFileCoroutine(result, activity)() }
        }
    }
}
