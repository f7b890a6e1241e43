/*
 * Runs the suspending block on the given state and marks the state it returns as committed.
 */
package app.store.prefs

suspend fun commitFlag(
    state: PreferencesState,
    block: suspend PreferencesState.() -> PreferencesState,
): PreferencesState =
    block(state).apply { committed.set(true) }
