/*
 * Waits for the first event from the password sheet. A null result ends the job quietly; otherwise
 * the sheet opens CompressionLevelSelectActivity with both the path and the password.
 */
package app.select

import android.content.Intent
import app.files.rename.RenameBottomSheet
import com.test.hftq.tools.compress.CompressionLevelSelectActivity
import com.test.hftq.tools.select.ToolsSelectActivity

suspend fun CompressPasswordJob(fragment: RenameBottomSheet, activity: ToolsSelectActivity, filePath: String) {
    val result = fragment.events.awaitFirst<String?>()
    val password = result ?: return
    fragment.startActivity(Intent(activity, CompressionLevelSelectActivity::class.java).apply {
        putExtra("KEY_FILE_PATH", filePath)
        putExtra("KEY_PASSWORD", password)
    })
}
