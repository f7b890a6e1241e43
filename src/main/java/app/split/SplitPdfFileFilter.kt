/*
 * Fills the split tool's file picker with the PDF files currently held in DocsStore. The matching
 * pairs are sorted by FileSorter on the Default dispatcher, and the sorted list passes through
 * insertAdItems before it reaches the adapter.
 */
package app.split

import com.test.hftq.tools.split.SplitSelectFileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlinx.coroutines.CoroutineScope
import Ha.runJava
import com.test.hftq.bean.FileRecord
import app.filescan.DocsStore
import app.docs.FileSorter

class SplitPdfFileFilter {
    suspend operator fun invoke(activity: SplitSelectFileActivity) {
        val mergedFiles = mutableListOf<Pair<File, *>>()
        for (mergeFile in DocsStore.state.value.second) {
            // The match ignores case, so a file named report.PDF is kept too.
            if (mergeFile.first.extension.equals("pdf", ignoreCase = true)) {
                mergedFiles.add(mergeFile)
            }
        }
        // Sorting runs on Default, while setItems runs after withContext returns to the caller's
        // context.
        val list = withContext(Dispatchers.Default) {
            runJava<List<Pair<File, FileRecord>>>(FileSorter(mergedFiles, null))
        }
        activity.adapter.setItems(SplitSelectFileActivity.insertAdItems(activity, list))
    }
}

// The block Java launches as SplitPdfFileFilter: it runs the suspend function above.
fun splitPdfFileFilter(activity: SplitSelectFileActivity): suspend CoroutineScope.() -> Unit = { SplitPdfFileFilter()(activity) }
