/*
 * Copies a picked document into file off the main thread, then closes the sheet; each step waits
 * for the one before it.
 */
package app.printing2

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.docs.copyDocument
import app.helpers.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The file sheet's document-picker result (FileListFragment, the launcher behind btn_detail_launch): a picked
 * Uri gets a copy of the file in the sheet's lifecycle scope, the same steps as saveFile (FileSaveJob.kt, not
 * compiled yet): the activity's resume action is set up, the copy runs on the IO dispatcher, the splash is
 * dismissed and the sheet closes. No Uri does nothing.
 */
class FileSaveCallback(private val host: CachedPage, private val file: File) : ActivityResultCallback<Any?> {
    override fun onActivityResult(picked: Any?) {
        // A non-Uri result, including the null of a cancelled pick, returns before any coroutine
        // starts.
        val result = picked as? Uri ?: return
        host.lifecycleScope.launch {
            (host.activity as? BaseActivity)?.let { BaseActivity.scheduleResumeAction(it) }
            // withContext suspends until the copy ends, so the later steps run after it, back on
            // the main thread; an exception from the copy skips them.
            withContext(Dispatchers.IO) { copyDocument(result, file) }
            (host.activity as? BaseActivity)?.let { BaseActivity.dismissSplash(it) }
            host.dismiss()
        }
    }
}
