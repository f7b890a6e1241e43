package app.reader

import com.test.hftq.reader.PDFReaderActivity

suspend fun applyPageTask(activity: PDFReaderActivity, page: Int) {
    activity.editModeState.emit(0)
    // Pages of zero or below skip the jump, but state 0 is still emitted.
    if (page > 0) activity.pdfView.K(page, true)
}
