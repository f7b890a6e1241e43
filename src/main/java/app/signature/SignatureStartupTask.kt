/*
 * Runs the signature file load on the IO dispatcher, keeping its blocking read off the caller's
 * thread.
 */
package app.signature

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignatureStartupTask() {
    withContext(context = Dispatchers.IO) {
        SignatureLoadTask()
    }
}
