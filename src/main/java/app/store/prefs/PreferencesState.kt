// Bridge: PreferencesState is androidx.datastore.preferences.core.MutablePreferences (preferences its map, committed
// its frozen flag); it hands on to the real library (the first commit names it so). CommitFlagSuspend.kt copies the
// block of PreferenceDataStore.updateData, SnapshotPreferencesSuspend.kt the block of edit.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("PreferencesStates")

package app.store.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The alias is the library class itself, so every MutablePreferences has the two properties below.
 */
typealias PreferencesState = MutablePreferences

/** The preferences' map. */
val MutablePreferences.preferences: Map<Preferences.Key<*>, Any> get() = asMap()

/** The frozen flag: set(true) freezes the preferences. */
val MutablePreferences.committed: CommitFlag get() = CommitFlag(this)

/**
 * Holds no state of its own: each read of committed makes a new one over the same preferences.
 */
class CommitFlag(private val preferences: MutablePreferences) {
    fun set(value: Boolean) {
        // set(false) does nothing, so a frozen object stays frozen. freeze is internal to the
        // library and is reached through the file's suppressions.
        if (value) preferences.freeze()
    }
}
