/*
 * Sets up the split preview screen. It reads the PDF path and password from the launching intent,
 * opens the document on the IO dispatcher, and builds one PageItem per chosen index. The resulting
 * adapter is bound to the screen's RecyclerView, and the splash is dismissed last so the list is
 * already in place.
 */
package app.split

import app.helpers.dismissSplash
import app.helpers.scheduleResumeAction
import androidx.recyclerview.widget.RecyclerView
import com.test.hftq.filesadapter.SafeLinearLayoutManager
import com.test.hftq.tools.split.SplitPreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class SplitPreviewInitializer {
    suspend operator fun invoke(activity: SplitPreviewActivity, sortedIndices: IntArray) {
        activity.scheduleResumeAction()
        // Missing extras become empty strings rather than null, so PagePart always gets non-null
        // arguments.
        val pdfPath = activity.intent.getStringExtra("KEY_FILE_PATH").orEmpty()
        val password = activity.intent.getStringExtra("KEY_PASSWORD").orEmpty()
        activity.pdfDocument = withContext(Dispatchers.IO) {
            PagePart(activity, password, pdfPath)
        }
        // If pdfDocument is null, renderer is not reassigned, but the RecyclerView below is still
        // given whatever renderer the activity already holds.
        activity.pdfDocument?.let {
            // Items keep the order of sortedIndices, so indices [2, 0, 5] give three items built
            // from 2, 0 and 5, in that order.
            activity.renderer = PageModeAdapter(sortedIndices.map { index ->
                PageItem(it, index, true)
            }.toTypedArray())
        }
        (activity.titleView.value as RecyclerView).layoutManager = SafeLinearLayoutManager(activity)
        (activity.titleView.value as RecyclerView).adapter = activity.renderer
        activity.dismissSplash()
    }
}

// The block Java launches as SplitPreviewInitializer: it runs the suspend function above.
fun splitPreviewInitializer(activity: SplitPreviewActivity, sortedIndices: IntArray): suspend CoroutineScope.() -> Unit =
    { SplitPreviewInitializer()(activity, sortedIndices) }
