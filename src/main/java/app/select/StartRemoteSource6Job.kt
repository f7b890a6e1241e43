/*
 * Waits for the first Boolean from the activity's flowSource. When it is true, this opens
 * ToolsRemoteActivity with source 6 and the selected file's path, then finishes the select screen;
 * when it is false, nothing happens. startRemoteSource6Job wraps the call as a coroutine block.
 */
@file:JvmName("StartRemoteSource6Job")

package app.select

import android.content.Intent
import com.test.hftq.tools.remote.ToolsRemoteActivity
import com.test.hftq.tools.select.ToolsSelectActivity
import kotlinx.coroutines.CoroutineScope

suspend fun StartRemoteSource6Job(activity: ToolsSelectActivity) =
    if (activity.flowSource().awaitFirst<Boolean>()) activity.run {
        startActivity(Intent(this, ToolsRemoteActivity::class.java)
            .putExtra("KEY_SOURCE", 6)
            .putExtra("KEY_PATH", (viewModel.selected?.second?.absolutePath ?: "")))
        // Runs only after the remote screen has been started, so the select screen leaves the back
        // stack.
        finish()
    } else Unit

// The block Java launches as StartRemoteSource6Job: it runs StartRemoteSource6Job above.
fun startRemoteSource6Job(activity: ToolsSelectActivity): suspend CoroutineScope.() -> Unit = {
    StartRemoteSource6Job(activity)
}
