/*
 * Moves from the split preview to the progress screen when createFlow().k() returns true. It
 * forwards the file path, the password, the chosen pages and a target name built from the current
 * time, then closes the preview with RESULT_OK.
 */
package app.split

import android.app.Activity
import android.content.Intent
import bb.k
import com.test.hftq.tools.split.SplitPreviewActivity
import com.test.hftq.tools.split.SplitProgressActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SplitProgressStarter {
    suspend operator fun invoke(activity: SplitPreviewActivity, sortedIndices: IntArray) {
        // When k() is false, the method returns without navigating and leaves the preview open.
        if (!activity.createFlow().k()) {
            return
        }
        activity.startActivity(Intent(activity, SplitProgressActivity::class.java)
            .putExtra("KEY_FILE_PATH", activity.intent.getStringExtra("KEY_FILE_PATH"))
            .putExtra("KEY_PASSWORD", activity.intent.getStringExtra("KEY_PASSWORD"))
            .putExtra("KEY_SPLIT_PAGES", sortedIndices)
            .putExtra("KEY_TARGET_FILE_NAME", "Split_${SimpleDateFormat("MMdd_HHmmss", Locale.ENGLISH).format(Calendar.getInstance().time)}"))
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
