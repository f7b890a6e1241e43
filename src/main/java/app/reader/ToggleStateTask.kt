package app.reader

import com.test.hftq.reader.PDFReaderActivity

suspend fun toggleStateTask(activity: PDFReaderActivity) {
    // Swaps 0 and 1; any other state, such as 3, stays unchanged.
    if (activity.editModeState.value == 0) activity.editModeState.emit(1)
    else if (activity.editModeState.value == 1) activity.editModeState.emit(0)
}
