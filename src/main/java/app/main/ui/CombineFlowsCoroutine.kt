package app.main.ui

import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun combineFlows(
    state: ListViewModel,
) {
    // Equal consecutive filter modes are skipped, so refiltering happens only when the mode
    // changes.
    state.filterMode
        .distinctUntilChanged { old, new -> old == new }
        .collect(FileScanCallback(state, kind = 2))
}
