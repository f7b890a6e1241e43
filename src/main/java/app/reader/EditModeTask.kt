/*
 * Puts the PDF view into an edit mode: it emits state 3, sets the mode on the view, then logs an
 * event and opens that mode's input, which is an image picker, a text dialog, doodle toolbar
 * states or a signature dialog with a sound.
 */
@file:JvmName("EditModeTask")

package app.reader

import app.analytics.AnalyticsLogger
import app.signature.SignatureDialogFragment2
import app.splash2.SoundEffects
import com.test.hftq.reader.PDFReaderActivity
import inputdialog.TextInputDialog
import mediapicker.pickImageRequest
import kotlinx.coroutines.CoroutineScope

suspend fun editModeTask(activity: PDFReaderActivity, mode: Int) {
    activity.editModeState.emit(3)
    activity.pdfView.let { view ->
        view.setEditMode(mode)
        // Modes outside 1 to 4 still get state 3 and the view mode, but no event or UI.
        when (mode) {
            // A null launcher skips the picker, but the event is still logged.
            1 -> { AnalyticsLogger.logEvent(null, "open_insert_image"); activity.pickerLauncher?.launch(pickImageRequest()) }
            2 -> { AnalyticsLogger.logEvent(null, "open_insert_txt"); TextInputDialog().showSafely(activity.supportFragmentManager, null) }
            3 -> { AnalyticsLogger.logEvent(null, "open_doodle"); activity.toolbar.updateActionStates(false, false) }
            4 -> { AnalyticsLogger.logEvent(null, "open_signature"); SoundEffects.sound.start(); SignatureDialogFragment2().showSafely(activity.supportFragmentManager, null) }
        }
    }
}

// The block Java launches as EditModeTask: it runs editModeTask above.
fun editModeTaskBlock(
    activity: PDFReaderActivity,
    mode: Int,
): suspend CoroutineScope.() -> Unit = { editModeTask(activity, mode) }
