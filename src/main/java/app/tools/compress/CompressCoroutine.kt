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
 * (favorite and the like) instead of the placeholder [outputEntry] it started with. completion is the
 * unused continuation of the compiled lambda's constructor.
 */
class CompressCoroutine(
    private val outputEntry: Pair<*, *>,
    private val filePath: String,
    private val outputFile: MutableStateFlow<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DocsStore.state.collect { state ->
            val files = (state as Triple<*, *, *>).second as Iterable<*>
            val entry = files.firstOrNull { ((it as Pair<*, *>).first as File).absolutePath == filePath }
            if (entry != null) {
                outputFile.value = entry
            }
        }
    }
}
