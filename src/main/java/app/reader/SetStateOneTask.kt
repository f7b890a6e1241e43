@file:JvmName("SetStateOneTask")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Emits 1, which is the same as setLoadingTask and raiseStateTask.
 */
suspend fun setStateOneTask(activity: PDFReaderActivity) { activity.editModeState.emit(1) }

// The block Java launches as SetStateOneTask: it runs setStateOneTask above.
fun setStateOneTaskBlock(activity: PDFReaderActivity): suspend CoroutineScope.() -> Unit = { setStateOneTask(activity) }
