@file:JvmName("StatusCollectCoroutine")

package app.main.ui

import app.filescan.DocsStore
import kotlinx.coroutines.CoroutineScope

suspend fun collectStatus(state: ListViewModel) {
    // Every store snapshot updates loading, the filtered list and the per-type counts.
    DocsStore.state
        .collect(FileScanCallback(state, kind = 1))
}

// The block Java launches as StatusCollectCoroutine: it runs collectStatus above.
fun statusCollectCoroutine(state: ListViewModel): suspend CoroutineScope.() -> Unit = { collectStatus(state) }
