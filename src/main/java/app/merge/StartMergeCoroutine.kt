/*
 * Starts a merge from the sort screen. If createFlow's one value is false it stops; otherwise it
 * opens MergeProgressActivity with a time-stamped target name, sets RESULT_OK and finishes.
 */
package app.merge

import android.app.Activity
import android.content.Intent
import com.test.hftq.tools.merge.MergeProgressActivity
import com.test.hftq.tools.merge.MergeSortActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.single

suspend fun MergeSortActivity.startMerge() {
    // single() also throws if the flow emits no value or more than one.
    createFlow().single()
        .let {
            if (!it) {
                return
            }
        }
    Intent(this, MergeProgressActivity::class.java)
        .putExtra(
            "KEY_TARGET_FILE_NAME",
            "Merge_" + SimpleDateFormat("MMdd_HHmmss", Locale.ENGLISH).format(Calendar.getInstance().time)
        )
        .let(::startActivity)

    setResult(Activity.RESULT_OK)
    finish()
}
