/*
 * Saves the value field's text into the shared settings map when the keyboard action fires,
 * parsing it by kind.
 */
package app.photo.optimize

import android.view.KeyEvent
import android.widget.TextView
import app.settings.SettingsHolder

/**
 * The debug config list's value field (MixedItemAdapter kind 2): the keyboard's action stores the
 * typed value for the entry's key in SettingsHolder.settings, as a Long (kind 0), a String (1) or a
 * Double (2). A number that does not parse is left unstored.
 */
class EditorActionListener(
    private val entry: Map.Entry<String, Any?>,
    private val kind: Int,
    private val holder: EditTextViewHolder,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val text = holder.valueView.text.toString()
        val value: Any = when (kind) {
            // Number text is trimmed first, so " 42 " stores 42L; "4x" returns false without
            // storing and without clearing focus.
            0 -> text.trim().toLongOrNull() ?: return false
            1 -> text
            else -> text.trim().toDoubleOrNull() ?: return false
        }
        SettingsHolder.settings[entry.key] = value
        holder.valueView.clearFocus()
        // False leaves the action unconsumed, so the system's default handling still runs.
        return false
    }
}
