package app.main.ui

import app.filescan.DocsStore
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

suspend fun combinedFlow(state: ListViewModel) {
    // Recounts when either flow emits, once both have emitted. pageOneFiles only triggers this,
    // and the current cutoffTime is read instead of its value.
    combine(
        state.pageOneFiles.map { state.cutoffTime },
        DocsStore.state
    ) { cutoffTime, snapshot ->
        loadSessions(
            cutoffTime,
            snapshot
        )
    }.collect(FileScanCallback(state, kind = 4))
}
