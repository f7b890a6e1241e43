package app.reader

import com.test.hftq.reader.PDFReaderActivity

/**
 * Calls O() on the view before emitting 1, as clearViewTask does.
 */
suspend fun resetViewTask(activity: PDFReaderActivity) { activity.pdfView.O(); activity.editModeState.emit(1) }
