/*
 * Opens ToolsRemoteActivity for the selected file when the check built from
 * activity.remoteAccessFlow returns true, then finishes the select screen. Otherwise nothing
 * happens. openRemoteTask wraps this as a coroutine block for Java callers.
 */
@file:JvmName("OpenRemoteTask")

package app.select

import android.content.Intent
import bb.F_2
import com.google.android.gms.internal.measurement.h1_2
import com.test.hftq.tools.remote.ToolsRemoteActivity
import com.test.hftq.tools.select.ToolsSelectActivity
import kotlinx.coroutines.CoroutineScope

suspend fun openRemote(activity: ToolsSelectActivity) {
    val enabled = h1_2.A(F_2.i(activity.remoteAccessFlow()))

    if (enabled) {
        val intent = Intent(activity, ToolsRemoteActivity::class.java).putExtra("KEY_SOURCE", 5)
        // With nothing selected, KEY_PATH is sent as an empty string.
        activity.startActivity(intent.putExtra("KEY_PATH", activity.adapter.selected?.first?.absolutePath.orEmpty()))
        activity.finish()
    }
}

// The block Java launches as OpenRemoteTask: it runs openRemote above.
fun openRemoteTask(activity: ToolsSelectActivity): suspend CoroutineScope.() -> Unit = { openRemote(activity) }
