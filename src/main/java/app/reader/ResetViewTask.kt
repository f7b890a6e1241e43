@file:JvmName("ResetViewTask")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Calls O() on the view before emitting 1, as clearViewTask does.
 */
suspend fun resetViewTask(activity: PDFReaderActivity) { activity.pdfView.O(); activity.editModeState.emit(1) }

// The block Java launches as ResetViewTask: it runs resetViewTask above.
fun resetViewTaskBlock(activity: PDFReaderActivity): suspend CoroutineScope.() -> Unit = { resetViewTask(activity) }
