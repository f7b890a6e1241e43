@file:JvmName("RaiseStateTask")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Emits 1, which is the same as setLoadingTask and setStateOneTask.
 */
suspend fun raiseStateTask(activity: PDFReaderActivity) { activity.editModeState.emit(1) }

// The block Java launches as RaiseStateTask: it runs raiseStateTask above.
fun raiseStateTaskBlock(activity: PDFReaderActivity): suspend CoroutineScope.() -> Unit = { raiseStateTask(activity) }
