@file:JvmName("CombineFlowsCoroutine")

package app.main.ui

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope

suspend fun combineFlows(
    state: ListViewModel,
) {
    // Equal consecutive filter modes are skipped, so refiltering happens only when the mode
    // changes.
    state.filterMode
        .distinctUntilChanged { old, new -> old == new }
        .collect(FileScanCallback(state, kind = 2))
}

// The block Java launches as CombineFlowsCoroutine: it runs combineFlows above.
fun combineFlowsCoroutine(
    state: ListViewModel,
): suspend CoroutineScope.() -> Unit = { combineFlows(state) }
