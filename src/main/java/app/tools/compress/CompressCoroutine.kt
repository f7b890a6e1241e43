/*
 * invoke suspends in the store's collect for as long as its coroutine runs, matching each new
 * state against the output file. It matches first by absolute path, then, once a record is seen,
 * by reference to that record. Every match is written to outputFile. The record lives in a local,
 * so each invoke starts from the path again.
 */
package app.tools.compress

import app.filescan.DocsStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * What ToolsSuccessActivity launches for its output file (the first commit builds it as a suspend
 * lambda class): while the screen lives, every state of the document store that holds the file at
 * [filePath] puts that entry (file, record) into [outputFile], so the screen shows the stored record
 * (favorite and the like) instead of the placeholder [outputEntry] it started with, and after a rename
 * the entry of the same record under its new name. completion is the
 * unused continuation of the compiled lambda's constructor.
 */
class CompressCoroutine(
    private val outputEntry: Pair<*, *>,
    private val filePath: String,
    private val outputFile: MutableStateFlow<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Once found, the file's record: a rename moves it to the new name, and the screen follows it.
        var record: Any? = null
        DocsStore.state.collect { state ->
            val files = (state as Triple<*, *, *>).second as Iterable<*>
            val entry = files.firstOrNull {
                val pair = it as Pair<*, *>
                // === compares identity, so after a rename the same record object still matches
                // even though its path changed.
                if (record != null) pair.second === record else (pair.first as File).absolutePath == filePath
            }
            // No match leaves outputFile as it was, for example when the file leaves the store.
            if (entry != null) {
                record = (entry as Pair<*, *>).second
                outputFile.value = entry
            }
        }
    }
}
