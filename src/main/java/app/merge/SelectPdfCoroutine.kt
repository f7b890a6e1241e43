/*
 * Decides whether a file can be picked on the merge select screen. The file must pass the PDF open
 * check, and the first value of its fileInfoFlow must equal 1. On success it becomes the selected
 * item and an ErrorFragment is shown. The splash is dismissed in either case.
 */
@file:JvmName("SelectPdfCoroutine")

package app.merge

import app.dialog.ErrorFragment
import app.docs.canOpenPdfCheck
import app.docs.fileInfoFlow
import app.helpers.BaseActivity
import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.merge.MergeSelectActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

suspend fun MergeSelectActivity.selectPdf(item: Pair<File, FileRecord?>) {
    BaseActivity.scheduleResumeAction(this)
    // fileInfoFlow runs only when the open check passes; a failed check yields false directly.
    val canSelect = if (item.first.canOpenPdfCheck().first()) {
        val canOpenPdfNumOf = fileInfoFlow(item.first)
        // A first value of 0 or 2, for example, makes the file unselectable.
        canOpenPdfNumOf.first().toInt() == 1
    } else false
    BaseActivity.dismissSplash(this)
    if (canSelect) {
        selectedItem = item
        ErrorFragment().showSafely(supportFragmentManager, null)
    }
}

// The block Java launches as SelectPdfCoroutine: it runs selectPdf above.
fun selectPdfCoroutine(
    activity: MergeSelectActivity,
    item: Pair<File, FileRecord?>,
): suspend CoroutineScope.() -> Unit = { activity.selectPdf(item) }
