/*
 * Opens the PDF named in the activity's intent on the IO dispatcher, then builds one PageFragment
 * per page and attaches them to the activity's pager through a TextPageAdapter. Finally it sets
 * the page title, jumps to the requested page and dismisses the splash. Each step reads fields
 * that earlier steps set, so the order matters.
 */
@file:JvmName("TextModePageLoader")

package textmode

import android.os.Bundle
import com.test.hftq.R
import com.test.hftq.reader.textmode.TextModeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun loadPages(activity: TextModeActivity) {
    activity.scheduleResumeAction()
    // Missing extras become empty strings and are passed to openDocument unchanged.
    val documentPath = activity.intent.getStringExtra("KEY_FILE_PATH") ?: ""
    val password = activity.intent.getStringExtra("KEY_PASSWORD") ?: ""
    activity.pdfDocument =
        withContext(Dispatchers.IO) { openDocument(activity, password, documentPath) }

    // A null document ends the activity before any page count or adapter is set up.
    if (activity.pdfDocument == null) {
        activity.finish()
        return
    }

    // currentPage holds the page count here, not an index, and the null check above covers the !!.
    activity.currentPage =
        withContext(Dispatchers.IO) { TextModeActivity.getPdfiumCore(activity).getPageCount(activity.pdfDocument!!) }

    // Each fragment gets its zero-based index, so a 3-page document yields fragments for 0, 1 and
    // 2.
    val listFragment: Array<PageFragment> =
        Array(activity.currentPage) { i -> PageFragment().also { it.arguments = Bundle().apply { putInt("EXTRA_PAGE_INDEX", i) } } }

    activity.textAdapter = TextPageAdapter(activity, listFragment)
    activity.getPager().adapter = activity.textAdapter

    // The title receives this index plus one and the page count, so index 0 of 10 pages passes 1
    // and 10.
    val currentPageIndex = activity.intent.getIntExtra("KEY_PAGE_INDEX", 0);

    (activity.titleView.value as android.widget.TextView).text =
        activity.getString(R.string.page_of, currentPageIndex + 1, activity.currentPage)
    // Passing false switches to the page without a scroll animation.
    activity.getPager().setCurrentItem(currentPageIndex, false)
    activity.dismissSplash()
}

// The block Java launches as TextModePageLoader: it runs loadPages above.
fun textModePageLoader(activity: TextModeActivity): suspend CoroutineScope.() -> Unit = { loadPages(activity) }
