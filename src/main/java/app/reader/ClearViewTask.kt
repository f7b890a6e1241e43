package app.reader

import com.test.hftq.reader.PDFReaderActivity

/**
 * Calls O() on the view, then emits 1, as resetViewTask does.
 */
suspend fun clearViewTask(activity: PDFReaderActivity) { activity.pdfView.O(); activity.editModeState.emit(1) }
