@file:JvmName("ClearViewTask")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Calls O() on the view, then emits 1, as resetViewTask does.
 */
suspend fun clearViewTask(activity: PDFReaderActivity) { activity.pdfView.O(); activity.editModeState.emit(1) }

// The block Java launches as ClearViewTask: it runs clearViewTask above.
fun clearViewTaskBlock(activity: PDFReaderActivity): suspend CoroutineScope.() -> Unit = { clearViewTask(activity) }
