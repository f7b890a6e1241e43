package app.reader

import com.test.hftq.reader.PDFReaderActivity

suspend fun viewResetCoroutine(activity: PDFReaderActivity){
    activity.editModeState.emit(1)
    // Same as viewRefreshCoroutine, but disables the toolbar before calling pdfView.x().
    activity.toolbarController.setEnabled(false)
    activity.pdfView.x()
}
