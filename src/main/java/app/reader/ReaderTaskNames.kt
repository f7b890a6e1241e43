/*
 * Lets the reader tasks reach members under other names; each extension only forwards to the
 * member it names and adds no logic.
 */
package app.reader

import app.splash2.SoundEffects
import com.test.hftq.reader.view.PDFToolbar

// Names the reader tasks call that their classes declare otherwise.

/** EditModeTask's SoundEffects.sound: the rewarded-ad front itself (SoundEffects.start shows one). */
val SoundEffects.sound: SoundEffects
    get() = this

/** The doodle arrows' state (previous, next) as EditModeTask sets it: PDFToolbar.updateToolbarState. */
fun PDFToolbar.updateActionStates(previousEnabled: Boolean, nextEnabled: Boolean) {
    // Arguments pass through unchanged, previous then next.
    updateToolbarState(previousEnabled, nextEnabled)
}

/** ViewResetCoroutine's name for the reader's toolbar. */
val com.test.hftq.reader.PDFReaderActivity.toolbarController: com.test.hftq.reader.view.PDFToolbar
    get() = toolbar
