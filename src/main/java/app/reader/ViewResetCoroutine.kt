@file:JvmName("ViewResetCoroutine")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.CoroutineScope

suspend fun viewResetCoroutine(activity: PDFReaderActivity){
    activity.editModeState.emit(1)
    // Same as viewRefreshCoroutine, but disables the toolbar before calling pdfView.x().
    activity.toolbarController.setEnabled(false)
    activity.pdfView.x()
}

// The block Java launches as ViewResetCoroutine: it runs viewResetCoroutine above.
fun viewResetCoroutineBlock(activity: PDFReaderActivity): suspend CoroutineScope.() -> Unit = {
    viewResetCoroutine(activity)
}
