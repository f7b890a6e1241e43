@file:JvmName("CombineFlowsCoroutine")

package app.main.ui

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope

suspend fun combineFlows(
    state: ListViewModel,
) {
    // The file type and the shared filter chip (FilterModeHolder) combined: equal consecutive
    // pairs are skipped, so refiltering happens only when one of them changes.
    kotlinx.coroutines.flow.combine(state.filterMode, FilterModeHolder.filterModeFlow) { type, chip -> Pair(type, chip) }
        .distinctUntilChanged { old, new -> old == new }
        .collect { FileScanCallback(state, kind = 2).emit(it.first) }
}

// The block Java launches as CombineFlowsCoroutine: it runs combineFlows above.
fun combineFlowsCoroutine(
    state: ListViewModel,
): suspend CoroutineScope.() -> Unit = { combineFlows(state) }
