/*
 * A switch listener that writes each toggle into the shared SettingsHolder.settings map.
 */
package app.listeners

import android.widget.CompoundButton
import app.settings.SettingsHolder

/** The debug config list's switch (MixedItemAdapter kind 2, kind 3 here): stores the Boolean for the entry's key. */
class CheckedChangeListener(
    private val entry: Map.Entry<String, Any?>,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Only the entry's key is used; the old value is overwritten, not read.
        SettingsHolder.settings[entry.key] = isChecked
    }
}
