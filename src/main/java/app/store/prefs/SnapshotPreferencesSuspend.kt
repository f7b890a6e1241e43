/*
 * Copies the preferences map into a new, uncommitted state, passes that copy to the store
 * callback, and returns it.
 */
package app.store.prefs

suspend fun snapshotPreferences(
    state: PreferencesState,
    store: suspend (PreferencesState) -> Unit,
): PreferencesState {
    val snap = PreferencesState(state.preferences.toMutableMap(), false)
    store(snap)
    return snap
}
