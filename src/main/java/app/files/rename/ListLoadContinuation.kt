package app.files.rename

import app.filescan.DocsStore

/**
 * Only suspends until DocsStore.runSuspend returns; no work of its own.
 */
suspend fun ListLoadContinuation() {
    DocsStore.runSuspend()
}
