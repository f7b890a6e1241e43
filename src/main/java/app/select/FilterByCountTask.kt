/*
 * Builds the selection list from DocsStore entries. It keeps entries whose file extension is in
 * activity.extraView, narrows them by pdfStatus when activity.mode asks for it, then sorts them
 * with FileSorter off the main thread.
 */
package app.select

import app.docs.FileSorter
import app.docs.pdfStatus
import app.filescan.DocsStore
import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.select.ToolsSelectActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import Ha.runJava

suspend fun filterByCount(activity: ToolsSelectActivity): List<Pair<File, FileRecord?>> {
    val current = DocsStore.state.value.second.filter { entry ->
        val key = entry.first.extension
        if (key !in activity.extraView.value) {
            false
        } else {
            // Mode 1 or 2 keeps only entries whose pdfStatus equals the mode; any other mode, such
            // as 0, keeps every extension match.
            when (activity.mode) {
                1 -> pdfStatus(entry) == 1
                2 -> pdfStatus(entry) == 2
                else -> true
            }
        }
    }

    return withContext(Dispatchers.Default) { runJava<List<Pair<File, FileRecord>>>(FileSorter(current, null)) }
}
