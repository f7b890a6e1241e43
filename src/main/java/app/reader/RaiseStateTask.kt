package app.reader

import com.test.hftq.reader.PDFReaderActivity

/**
 * Emits 1, which is the same as setLoadingTask and setStateOneTask.
 */
suspend fun raiseStateTask(activity: PDFReaderActivity) { activity.editModeState.emit(1) }
