/*
 * Reads one Boolean from a newly created flow of the activity and, only when it is true, calls the
 * view's O and sets edit state 1.
 */
@file:JvmName("CheckThenResetTask")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

suspend fun checkThenResetTask(activity: PDFReaderActivity) {
    val flow = activity.createFlow()
    // first() suspends until one value arrives; false changes nothing.
    if (flow.first()) { activity.pdfView.O(); activity.editModeState.emit(1) }
}

// The block Java launches as CheckThenResetTask: it runs checkThenResetTask above.
fun checkThenResetTaskBlock(activity: PDFReaderActivity): suspend CoroutineScope.() -> Unit = {
    checkThenResetTask(activity)
}
