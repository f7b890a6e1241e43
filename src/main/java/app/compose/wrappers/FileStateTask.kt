/*
 * Sets a shared flag to whether a file exists, with the disk check on the IO dispatcher so the
 * calling thread is not blocked.
 */
package app.compose.wrappers

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * BackgroundTaskAction mode 0's block: looks at the file on the IO dispatcher and sets the flag to
 * whether it exists. No screen creates mode 0 at present; the block keeps the shape Java launches it in
 * (flag, file, null completion).
 */
class FileStateTask(
    private val flag: MutableStateFlow<Any?>,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set after withContext returns, back in the caller's context; a missing file
        // gives false.
        flag.value = withContext(Dispatchers.IO) { file.exists() }
    }
}
