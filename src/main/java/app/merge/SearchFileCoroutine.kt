/*
 * Checks whether the chosen file opens as a PDF. If it does, the file becomes the search screen's
 * selected item and an ErrorFragment is shown. A resume action is scheduled before the check, and
 * the splash is dismissed after it whatever the result.
 */
@file:JvmName("SearchFileCoroutine")

package app.merge

import app.dialog.ErrorFragment
import app.docs.canOpenPdfCheck
import app.helpers.BaseActivity
import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.merge.MergeSearchActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

suspend fun MergeSearchActivity.searchFile(item: Pair<File, FileRecord?>) {
    BaseActivity.scheduleResumeAction(this)
    // Only the first value the check flow emits is used.
    val canOpen = item.first.canOpenPdfCheck().first()
    BaseActivity.dismissSplash(this)
    if (canOpen) {
        selectedItem = item
        ErrorFragment().showSafely(supportFragmentManager, null)
    }
}

// The block Java launches as SearchFileCoroutine: it runs searchFile above.
fun searchFileCoroutine(
    activity: MergeSearchActivity,
    item: Pair<File, FileRecord?>,
): suspend CoroutineScope.() -> Unit = { activity.searchFile(item) }
