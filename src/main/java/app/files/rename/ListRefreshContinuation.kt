package app.files.rename

import app.filescan.DocsStore

/**
 * Only suspends until DocsStore.runSuspend returns, exactly like ListLoadContinuation.
 */
suspend fun ListRefreshContinuation() {
    DocsStore.runSuspend()
}
