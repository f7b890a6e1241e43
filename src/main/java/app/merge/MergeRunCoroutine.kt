/*
 * Runs a PDF merge for the progress screen. Each selected file is paired with its password, the
 * files are merged on the IO dispatcher under the name held in statusText, and the outcome is
 * logged to analytics. A first value of 0 means success: the result is stored, and a running fast
 * animator is cancelled so that animateProgress takes over. Any other code opens the failure
 * screen and finishes this one.
 */
@file:JvmName("MergeRunCoroutine")

package app.merge

import android.content.Intent
import android.os.Bundle
import app.analytics.AnalyticsLogger
import app.docs.mergePdfs
import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.ToolsFailedActivity
import com.test.hftq.tools.merge.MergeProgressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun MergeProgressActivity.mergeRun() {
    val filePaths = MergeSelection.selectedFiles.map {
        // A missing record or a null password becomes an empty string.
        Pair(it.first, (it.second as FileRecord?)?.password ?: "")
    }
    val targetName = this.statusText.value
    val mergeResult = withContext(Dispatchers.IO) { filePaths.mergePdfs(targetName) }
    AnalyticsLogger.logEvent(Bundle().apply {
        putBoolean("successful", mergeResult.first == 0)
        putString("reason", if (mergeResult.first != 0) mergeResult.second else "")
    }, "merge_pdf")
    if (mergeResult.first == 0) {
        this.result = mergeResult
        this.fastAnimator.apply {
            if (isRunning) {
                cancel()
                this@mergeRun.animateProgress()
            }
        }
    } else {
        startActivity(Intent(this, ToolsFailedActivity::class.java).putExtra("KEY_SOURCE", 1))
        finish()
    }
}

// The block Java launches as MergeRunCoroutine: it runs mergeRun above.
fun mergeRunCoroutine(activity: MergeProgressActivity): suspend CoroutineScope.() -> Unit = { activity.mergeRun() }
