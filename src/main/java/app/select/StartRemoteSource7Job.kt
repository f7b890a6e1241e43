package app.select

import android.content.Intent
import com.test.hftq.tools.remote.ToolsRemoteActivity
import com.test.hftq.tools.select.ToolsSelectActivity

/**
 * Opens the remote screen only if the first emitted value is true; otherwise returns Unit.
 */
suspend fun StartRemoteSource7Job(activity: ToolsSelectActivity) =
    if (activity.flowSource().awaitFirst<Boolean>()) activity.run {
        startActivity(Intent(this, ToolsRemoteActivity::class.java)
            .putExtra("KEY_SOURCE", 7)
            .putExtra("KEY_PATH", (viewModel.selected?.second?.absolutePath ?: "")))
        // Finishing after the start removes the select screen from the back stack.
        finish()
    } else Unit
