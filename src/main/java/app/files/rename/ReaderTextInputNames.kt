// Bridge: ClickDispatcher's name (kind 4) for the PDF reader's step after its text sheet closes; it hands on to
// PDFReaderActivity.ensureEditMode (the first commit names it so).
package app.files.rename

import com.test.hftq.reader.PDFReaderActivity

/**
 * The text sheet (TextInputDialog) was closed without text: the reader leaves text mode when nothing
 * was placed (ensureEditMode resets the view to edit mode 0 then).
 */
fun PDFReaderActivity.onTextInputDone() = ensureEditMode()
