/*
 * Forwards the text-mode loaders' calls. The BaseActivity extensions hand the receiver to the
 * static methods of the same name, and openDocument runs OpenDocumentJob as a suspend function.
 */
package textmode

import app.fileio2.FileSession
import app.helpers.BaseActivity
import com.test.hftq.reader.textmode.TextModeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// What the text-mode loaders call, handed on to the pieces that do the work.

/** BaseActivity.scheduleResumeAction(this), as the loaders call it. */
fun BaseActivity.scheduleResumeAction() {
    BaseActivity.scheduleResumeAction(this)
}

/** BaseActivity.dismissSplash(this), as the loaders call it. */
fun BaseActivity.dismissSplash() {
    BaseActivity.dismissSplash(this)
}

/**
 * Opens the indexed document at path with password (OpenDocumentJob); null when it is not indexed
 * or does not open.
 */
@Suppress("UNCHECKED_CAST")
suspend fun openDocument(activity: TextModeActivity, password: String, path: String): FileSession? {
    // The job is cast to a suspend lambda with a CoroutineScope receiver; coroutineScope supplies
    // that receiver and suspends until the job finishes.
    val job = OpenDocumentJob(activity, password, path, null) as suspend CoroutineScope.() -> Any?
    return coroutineScope { job() } as FileSession?
}
