/*
 * Recounts new files with loadSessions whenever the page-one list or the store emits, and sends
 * each count to pageTwoFiles through the else branch of FileScanCallback kind 4.
 */
@file:JvmName("CombinedFlowCoroutine")

package app.main.ui

import app.filescan.DocsStore
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope

suspend fun combinedFlow(state: ListViewModel) {
    // Page-one values are dropped; each emission only rereads cutoffTime.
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

// The block Java launches as CombinedFlowCoroutine: it runs combinedFlow above.
fun combinedFlowCoroutine(state: ListViewModel): suspend CoroutineScope.() -> Unit = { combinedFlow(state) }
