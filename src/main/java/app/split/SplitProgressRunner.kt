/*
 * Runs the page extraction for the split progress screen on the IO dispatcher and reports the
 * outcome to analytics and the app log. It then either stores the result on the activity or opens
 * the failure screen. The result is a pair whose first value is an error code, where zero means
 * success, and whose second value supplies the failure reason.
 */
package app.split

import android.content.Intent
import android.os.Bundle
import app.analytics.AnalyticsLogger
import app.docs.AppLog
import com.test.hftq.tools.ToolsFailedActivity
import com.test.hftq.tools.split.SplitProgressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class SplitProgressRunner {
    suspend operator fun invoke(activity: SplitProgressActivity) {
        val source = activity.titleView.value
        val password = activity.messageView.value
        val pages = activity.cancelButton.value
        val targetName = activity.statusView.value
        val pair = withContext(Dispatchers.IO) {
            source.extractPages(password, targetName, pages)
        }
        val errorCode = pair.first
        val bundle = Bundle()
        bundle.putBoolean("successful", errorCode == 0)
        // On success the reason is an empty string. For any non-zero code, such as 3, successful
        // is false and the reason is pair.second.
        bundle.putString("reason", if (errorCode == 0) "" else pair.second)
        AnalyticsLogger.logEvent(bundle, "split_pdf")
        AppLog.log(pair.toString())
        if (errorCode == 0) {
            // On success the screen stays open, and the whole pair is kept in pendingResult.
            activity.pendingResult = pair
        } else {
            activity.startActivity(Intent(activity, ToolsFailedActivity::class.java)
                .putExtra("KEY_SOURCE", 2))
            // The activity finishes right after it starts the failure screen, so the progress
            // screen is not left behind it.
            activity.finish()
        }
    }
}

// The block Java launches as SplitProgressRunner: it runs the suspend function above.
fun splitProgressRunner(activity: SplitProgressActivity): suspend CoroutineScope.() -> Unit = { SplitProgressRunner()(activity) }
