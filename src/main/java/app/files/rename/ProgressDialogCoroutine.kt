/*
 * Schedules a resume action on a BaseActivity host and runs PostRunnable on the IO dispatcher,
 * then dismisses the splash and the dialog.
 */
package app.files.rename

import app.helpers.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProgressDialogCoroutine(
    host: ShareFileTask,
    operation: String?,
    input: String?,
) {
    val activity = host.activity
    (activity as? BaseActivity)?.let { BaseActivity.scheduleResumeAction(it) }
    val name = input ?: ""
    withContext(Dispatchers.IO) {
        host.PostRunnable(name, operation)
    }
    // The activity is read again after the IO step instead of reusing the first value.
    val updatedActivity = host.activity
    (updatedActivity as? BaseActivity)?.let { BaseActivity.dismissSplash(it) }
    host.dismiss()
}
