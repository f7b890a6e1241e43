// Bridge: FlowStepDispatcher, as ToolbarObserverCoroutine names it without an import, is
// app.ads.coroutines.FlowStepDispatcher (the app's collector that runs a step for each value).
package app.pdf.ui

/**
 * A type alias only: no new class, so both names are interchangeable, type parameter included.
 */
typealias FlowStepDispatcher<T> = app.ads.coroutines.FlowStepDispatcher<T>
