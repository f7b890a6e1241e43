/*
 * Imports the files currently selected in the view model against the given uri, then closes the
 * activity, dismissing the splash first.
 */
package app.main.ui

import android.net.Uri
import app.docs.FileListProcessor
import app.helpers.dismissSplash
import app.helpers.scheduleResumeAction
import com.test.hftq.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.File

class ImportFilesTask(private val uri: Uri, private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scheduleResumeAction(activity)
        // The activity's view model must be a ListViewModel here, or this cast throws.
        val paths = (activity.viewModel.value as ListViewModel).selectedPaths.value
        val files = paths.map { File(it) }

        // withContext suspends until the block returns, so the splash and activity close only
        // afterwards.
        withContext(Ya.H_2.b) { FileListProcessor(ArrayList(files), uri) }

        dismissSplash(activity)
        activity.finish()
    }
}
