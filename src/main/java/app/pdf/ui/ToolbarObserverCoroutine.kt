/*
 * Collects the toolbar's edit-mode state, passing each value through a FlowStepDispatcher that
 * wraps a ToolbarCoroutine for this toolbar, and suspends as long as collection runs.
 */
package app.pdf.ui

import com.test.hftq.reader.view.PDFToolbar
import Ha.javaAction

suspend fun toolbarObserverCoroutine(toolbar: PDFToolbar) {
    val flow = PDFToolbar.getEditModeState(toolbar)
    val collector = javaAction<Any?>(ToolbarCoroutine(toolbar, null))
    flow.collect(FlowStepDispatcher(cb.E_2.b, collector))
}
