package app.reader

import com.test.hftq.reader.PDFReaderActivity

/**
 * Suspends until editModeState takes 1; the same body as raiseStateTask.
 */
suspend fun setLoadingTask(activity: PDFReaderActivity) { activity.editModeState.emit(1) }
