@file:JvmName("ViewRefreshCoroutine")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.CoroutineScope

suspend fun viewRefreshCoroutine(activity: PDFReaderActivity){
    // Mode 1 is emitted before pdfView.x() runs; keep this order.
    activity.editModeState.emit(1)
    activity.pdfView.x()
}

// The block Java launches as ViewRefreshCoroutine: it runs viewRefreshCoroutine above.
fun viewRefreshCoroutineBlock(activity: PDFReaderActivity): suspend CoroutineScope.() -> Unit = {
    viewRefreshCoroutine(activity)
}
