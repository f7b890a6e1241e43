/*
 * A coroutine body that copies the adapter's checked files into the picked folder Uri, with the
 * loading dialog shown before the copy starts and dismissed after it returns.
 */
package app.select

import android.net.Uri
import app.docs.FileListProcessor
import app.helpers.BaseActivity
import com.test.hftq.select.SelectActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What SelectActivity's pick button leads to (background.TaskRunnable kind 8, the folder picked with
 * the system picker, P1.C_2 kind 3): the checked files are copied into that folder
 * (FileListProcessor, one DocumentCopier each), as the home's "Copy to" does (ImportFilesTask); the
 * loading dialog shows while they are copied, then the screen closes.
 */
class SelectFileCoroutine(
    private val activity: SelectActivity,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BaseActivity.scheduleResumeAction(activity)
        // Each selected item must be a Pair whose first value is the File; any other shape throws
        // ClassCastException here, before the copy begins.
        val files = activity.adapter.selectedItems.map { (it as Pair<*, *>).first as File }
        // Called only for its effect, and its result is not kept; the dialog is dismissed only
        // after it returns.
        FileListProcessor(ArrayList(files), uri)
        BaseActivity.dismissSplash(activity)
        // Finishing comes last, so the dialog is already dismissed when the screen closes.
        activity.finish()
    }
}
