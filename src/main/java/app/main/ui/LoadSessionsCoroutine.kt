/*
 * Runs CountNewFiles on the IO dispatcher over a store snapshot and cutoff, returning its Int.
 */
package app.main.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import Ha.runJava

suspend fun loadSessions(
    timeoutMs: Long,
    snapshot: Triple<*, *, *>
) = withContext(Dispatchers.IO) {
    runJava<Int>(CountNewFiles(snapshot, timeoutMs, null))
}
