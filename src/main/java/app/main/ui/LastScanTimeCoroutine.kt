@file:JvmName("LastScanTimeCoroutine")

package app.main.ui

import app.filescan.DocsStore
import app.prefs.Prefs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

suspend fun loadLastScanTime(state: ListViewModel) {
    // wait until the file store is no longer loading
    DocsStore.state.first { (it.first as Number).toInt() != 2 }
    // The previous time is read before it is overwritten. With none saved, Long.MAX_VALUE becomes
    // the cutoff.
    state.cutoffTime =
        Prefs.getLong(Long.MAX_VALUE, "KEY_LAST_SESSION_SCANNED_TIME")
    Prefs.putLong(
        System.currentTimeMillis(),
        "KEY_LAST_SESSION_SCANNED_TIME"
    )
}

// The block Java launches as LastScanTimeCoroutine: it runs loadLastScanTime above.
fun lastScanTimeCoroutine(state: ListViewModel): suspend CoroutineScope.() -> Unit = { loadLastScanTime(state) }
