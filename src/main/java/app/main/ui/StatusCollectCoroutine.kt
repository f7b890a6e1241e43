package app.main.ui

import app.filescan.DocsStore

suspend fun collectStatus(state: ListViewModel) {
    // Every store snapshot updates loading, the filtered list and the per-type counts.
    DocsStore.state
        .collect(FileScanCallback(state, kind = 1))
}
