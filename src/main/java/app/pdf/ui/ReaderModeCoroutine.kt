/*
 * Emits mode 0 into the given reader's editModeState.
 */
package app.pdf.ui

import com.test.hftq.reader.PDFReaderActivity

suspend fun readerModeCoroutine(reader: PDFReaderActivity) {
    val mode = 0 
    reader.editModeState.emit(mode)
}
