// Bridge: DocumentState is androidx.compose.ui.input.pointer.PointerInputScope (the receiver of a pointerInput
// block); it hands on to the real library (the first commit names it so).
package documents

/**
 * Being an alias, it adds no class, so DocumentState and PointerInputScope are interchangeable
 * everywhere.
 */
typealias DocumentState = androidx.compose.ui.input.pointer.PointerInputScope
