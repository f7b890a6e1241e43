/*
 * Runs runSuspend from the filescan package and returns once it finishes.
 */
package app.files.rename

import app.filescan.DocsStore
import app.filescan.runSuspend

suspend fun ListLoadContinuation() {
    runSuspend()
}
