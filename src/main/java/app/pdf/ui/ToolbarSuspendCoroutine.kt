/*
 * Takes the toolbar's edit-mode state and passes the value 2 to its member a.
 */
package app.pdf.ui

import com.test.hftq.reader.view.PDFToolbar

suspend fun toolbarSuspendCoroutine(toolbar: PDFToolbar) {
    PDFToolbar.getEditModeState(toolbar).a(2)
}
