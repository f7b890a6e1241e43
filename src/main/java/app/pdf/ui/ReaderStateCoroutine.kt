/*
 * Emits mode 1 into the given reader's editModeState.
 */
package app.pdf.ui

import com.test.hftq.reader.PDFReaderActivity

suspend fun readerStateCoroutine(reader: PDFReaderActivity) {
    val mode = 1
    reader.editModeState.emit(mode)
}
