/*
 * Runs the remote tool screen's two coroutines: one starts the upload for a path and source, and
 * the other waits for the outcome and opens the matching result screen. They meet only in the view
 * model, through the saved path in outputText and the failure steps in stepIndex.
 */
package app.convert

import android.content.Intent
import com.test.hftq.tools.ToolsFailedActivity
import com.test.hftq.tools.ToolsSuccessActivity
import com.test.hftq.tools.remote.ToolsRemoteActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlin.coroutines.Continuation

/**
 * The path of the PDF the server sent back, once saved (CompressJob emits it before step 9): the view
 * model's outputText, "" until then.
 */
@Suppress("UNCHECKED_CAST")
val FormViewModel.resultPath: MutableStateFlow<Any?>
    get() = outputText as MutableStateFlow<Any?>

/**
 * ToolsRemoteActivity's upload: the file at path goes to the conversion server (type 9 compresses,
 * 5 to 8 convert to PDF) and the view model's steps follow it. Without a path the first step fails.
 * completion is the unused continuation of the compiled lambda's constructor.
 */
class RemoteConnectionStarter(
    private val activity: ToolsRemoteActivity,
    private val source: Int,
    private val path: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = ToolsRemoteActivity.getViewModel(activity)
        // With no path compressJob is never called; step 2 goes out instead, which
        // RemoteSuccessNavigator treats as a failure.
        if (path == null) {
            @Suppress("UNCHECKED_CAST")
            (viewModel.stepIndex as MutableStateFlow<Any?>).emit(2)
            return
        }
        compressJob(path, source, viewModel)
    }
}

/**
 * Waits for the end of the upload: the saved result opens the success screen with it (KEY_FILE_PATH,
 * KEY_SOURCE as this screen was started with); a failure step (2, 4 or 6) opens the failure screen
 * (KEY_SOURCE the same). Then it closes this screen.
 */
class RemoteSuccessNavigator(
    private val activity: ToolsRemoteActivity,
    private val source: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = ToolsRemoteActivity.getViewModel(activity)
        // merge takes whichever comes first, a non-empty saved path or a failure step mapped to
        // null, and first() then stops both; the starting "" is filtered out. Steps 3 then 4 with
        // no path give null.
        val path = merge(
            viewModel.resultPath.filter { it is String && it.isNotEmpty() },
            viewModel.stepIndex.filter { it == 2 || it == 4 || it == 6 }.map { null },
        ).first() as String?
        val next = if (path != null) {
            Intent(activity, ToolsSuccessActivity::class.java).putExtra("KEY_FILE_PATH", path)
        } else {
            Intent(activity, ToolsFailedActivity::class.java)
        }
        // KEY_SOURCE goes on either intent, so both result screens know which tool ran.
        activity.startActivity(next.putExtra("KEY_SOURCE", source))
        // This screen finishes right after the next one starts, so back does not return to it.
        activity.finish()
    }
}
