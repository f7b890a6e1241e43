package app.reader

import com.test.hftq.reader.PDFReaderActivity

suspend fun pageJumpCoroutine(activity: PDFReaderActivity, safeIndex: Int){
    // Mode 0 is emitted first; selectedTab changes only after pdfView.K returns.
    activity.editModeState.emit(0)
    activity.pdfView.K(safeIndex, true)
    activity.selectedTab = safeIndex
}
