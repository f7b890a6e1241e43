@file:JvmName("ScanFilesCoroutine")

package app.main.ui

import kotlinx.coroutines.CoroutineScope

suspend fun scanFiles(state: ListViewModel) {
    // Each new selectedTab list prunes selections that no longer match a listed file.
    state.selectedTab.collect(FileScanCallback(state, kind = 0))
}

// The block Java launches as ScanFilesCoroutine: it runs scanFiles above.
fun scanFilesCoroutine(state: ListViewModel): suspend CoroutineScope.() -> Unit = { scanFiles(state) }
