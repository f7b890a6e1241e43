/*
 * Starts compression for the chosen file. When pdfStatus reports 2, it shows a RenameBottomSheet
 * holding the path and waits on the sheet for a password through CompressPasswordJob. In every
 * other case it opens CompressionLevelSelectActivity at once. processSelectedFileTask wraps the
 * call as a launchable coroutine block.
 */
@file:JvmName("ProcessSelectedFileTask")

package app.select

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.docs.pdfStatus
import app.files.rename.RenameBottomSheet
import com.test.hftq.tools.compress.CompressionLevelSelectActivity
import com.test.hftq.tools.select.ToolsSelectActivity
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

suspend fun CompressLevelChooserJob(fileHolder: Pair<*, File>, filePath: String, activity: ToolsSelectActivity) {
    // Status 2: ask for the password before choosing the level
    if (pdfStatus(fileHolder) == 2) {
        RenameBottomSheet().apply {
            arguments = Bundle().apply { putString("FILE_PATH", filePath) }
            // This is the sheet's own lifecycleScope, so the wait for a password is cancelled when
            // the sheet is destroyed.
            lifecycleScope.launch { CompressPasswordJob(this@apply, activity, filePath) }
        }.show(activity.supportFragmentManager, null)
    } else {
        // No password extra is added on this path.
        activity.startActivity(Intent(activity, CompressionLevelSelectActivity::class.java)
            .putExtra("KEY_FILE_PATH", filePath))
    }
}

// The block Java launches as ProcessSelectedFileTask: it runs CompressLevelChooserJob above.
fun processSelectedFileTask(
    fileHolder: Pair<*, File>,
    filePath: String,
    activity: ToolsSelectActivity,
): suspend CoroutineScope.() -> Unit = { CompressLevelChooserJob(fileHolder, filePath, activity) }
