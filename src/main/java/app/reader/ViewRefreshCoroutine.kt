package app.reader

import com.test.hftq.reader.PDFReaderActivity

suspend fun viewRefreshCoroutine(activity: PDFReaderActivity){
    // Mode 1 is emitted before pdfView.x() runs; keep this order.
    activity.editModeState.emit(1)
    activity.pdfView.x()
}
