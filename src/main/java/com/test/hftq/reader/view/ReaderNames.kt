/*
 * Forwarding extensions: viewState is the same flow object as editModeState under an unchecked
 * cast, so writes through either name show in both, and onToolbarItemClick passes the id
 * unchanged.
 */
package com.test.hftq.reader.view

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.flow.MutableStateFlow

// PDFReaderActivity's members under the names PDFToolbar reads them.

/** The toolbar's view state (DEFAULT_MODE ... DOODLE_MODE): the reader's editModeState. */
@Suppress("UNCHECKED_CAST")
val PDFReaderActivity.viewState: MutableStateFlow<Int>
    get() = editModeState as MutableStateFlow<Int>

/** A toolbar button's click, by view id: the reader's handleMenuItem. */
fun PDFReaderActivity.onToolbarItemClick(id: Int) {
    handleMenuItem(id)
}
