/*
 * Suspends until flowSource emits its first Boolean. On true it launches ToolsRemoteActivity with
 * source 7 and the selected file's absolute path, then closes this activity; on false it returns
 * Unit. startRemoteSource7Job turns the call into a launchable coroutine block.
 */
@file:JvmName("StartRemoteSource7Job")

package app.select

import android.content.Intent
import com.test.hftq.tools.remote.ToolsRemoteActivity
import com.test.hftq.tools.select.ToolsSelectActivity
import kotlinx.coroutines.CoroutineScope

suspend fun StartRemoteSource7Job(activity: ToolsSelectActivity) =
    if (activity.flowSource().awaitFirst<Boolean>()) activity.run {
        startActivity(Intent(this, ToolsRemoteActivity::class.java)
            .putExtra("KEY_SOURCE", 7)
            .putExtra("KEY_PATH", (viewModel.selected?.second?.absolutePath ?: "")))
        // Called after startActivity, so the user returns past the select screen.
        finish()
    } else Unit

// The block Java launches as StartRemoteSource7Job: it runs StartRemoteSource7Job above.
fun startRemoteSource7Job(activity: ToolsSelectActivity): suspend CoroutineScope.() -> Unit = {
    StartRemoteSource7Job(activity)
}
