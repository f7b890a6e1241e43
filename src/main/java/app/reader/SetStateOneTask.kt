package app.reader

import com.test.hftq.reader.PDFReaderActivity

/**
 * Emits 1, which is the same as setLoadingTask and raiseStateTask.
 */
suspend fun setStateOneTask(activity: PDFReaderActivity) { activity.editModeState.emit(1) }
