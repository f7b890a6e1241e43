@file:JvmName("ObserveFlowCoroutine")

package app.main.ui

import app.docs.AppFlags
import kotlinx.coroutines.CoroutineScope

suspend fun observeFlow(state: ListViewModel) {
    // Each settings emission re-sorts the list currently shown.
    AppFlags.getSettings()
        .collect(FileScanCallback(state, kind = 3))
}

// The block Java launches as ObserveFlowCoroutine: it runs observeFlow above.
fun observeFlowCoroutine(state: ListViewModel): suspend CoroutineScope.() -> Unit = { observeFlow(state) }
