// The two steps that pdfLoadCoroutine runs when the reader is left with unsaved edits and the user
// keeps them (ConfirmDialog's cancel, PdfViewLookup kind 8): on the main thread the loading dialog
// shows (as BaseActivity.scheduleResumeAction); on IO the viewer's document is written back to its
// file through the descriptor that PDFReaderActivity.obtainFileDescriptorFd opens ("rwt").
package app.reader

import com.test.hftq.reader.PDFReaderActivity
import app.helpers.BaseActivity

/**
 * Only the loading step: it returns what scheduleResumeAction returns for the activity.
 */
fun ShareFileTask(activity: PDFReaderActivity) = BaseActivity.scheduleResumeAction(activity)

fun RenderHandler(activity: PDFReaderActivity) {
    val view = activity.pdfView
    // With no document open nothing is written and no descriptor is opened.
    val document = view.pdfDocument ?: return
    // A new descriptor is asked for on each call.
    view.S.saveAsCopy(document, PDFReaderActivity.obtainFileDescriptorFd(activity))
}
