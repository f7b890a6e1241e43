@file:JvmName("CombineFlowsCoroutine")

package app.main.ui

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope

suspend fun combineFlows(
    state: ListViewModel,
) {
    // The file type, the shared filter chip (FilterModeHolder) and the index combined: equal
    // consecutive triples are skipped, so refiltering happens only when one of them changes, and
    // the last refilter always sees the latest index.
    kotlinx.coroutines.flow.combine(state.filterMode, FilterModeHolder.filterModeFlow, app.filescan.DocsStore.state) { type, chip, index -> Triple(type, chip, index) }
        .distinctUntilChanged { old, new -> old == new }
        .collect { FileScanCallback(state, kind = 2).emit(it.first) }
}

// The block Java launches as CombineFlowsCoroutine: it runs combineFlows above.
fun combineFlowsCoroutine(
    state: ListViewModel,
): suspend CoroutineScope.() -> Unit = { combineFlows(state) }
