/*
 * Flips the edit state between 0 and 1; any other value, such as 3 from edit mode, stays as it is
 * and nothing is emitted.
 */
@file:JvmName("ToggleStateTask")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.CoroutineScope

suspend fun toggleStateTask(activity: PDFReaderActivity) {
    if (activity.editModeState.value == 0) activity.editModeState.emit(1)
    else if (activity.editModeState.value == 1) activity.editModeState.emit(0)
}

// The block Java launches as ToggleStateTask: it runs toggleStateTask above.
fun toggleStateTaskBlock(activity: PDFReaderActivity): suspend CoroutineScope.() -> Unit = { toggleStateTask(activity) }
