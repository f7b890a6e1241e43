@file:JvmName("SetLoadingTask")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until editModeState takes 1; the same body as raiseStateTask.
 */
suspend fun setLoadingTask(activity: PDFReaderActivity) { activity.editModeState.emit(1) }

// The block Java launches as SetLoadingTask: it runs setLoadingTask above.
fun setLoadingTaskBlock(activity: PDFReaderActivity): suspend CoroutineScope.() -> Unit = { setLoadingTask(activity) }
