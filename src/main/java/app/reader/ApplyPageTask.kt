@file:JvmName("ApplyPageTask")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.CoroutineScope

suspend fun applyPageTask(activity: PDFReaderActivity, page: Int) {
    activity.editModeState.emit(0)
    // Pages below zero skip the jump, but state 0 is still emitted.
    if (page >= 0) activity.pdfView.K(page, true)
}

// The block Java launches as ApplyPageTask: it runs applyPageTask above.
fun applyPageTaskBlock(
    activity: PDFReaderActivity,
    page: Int,
): suspend CoroutineScope.() -> Unit = { applyPageTask(activity, page) }
