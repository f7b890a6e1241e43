/*
 * Applies values from several flows to a ListViewModel, with the kind fixed at construction
 * choosing the handling: 0 prunes selected paths, 1 refilters a store snapshot and recounts
 * per-type totals, 2 refilters the store's current files, 3 re-sorts the current tab, and other
 * kinds forward an integer to pageTwoFiles. Filtering and sorting run through runJava on
 * Dispatchers.IO, and results go to selectedTab, which scanFiles collects with kind 0.
 */
package app.main.ui

import app.docs.FileExtensions
import app.docs.FileSorter
import app.filescan.DocsStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import Ha.runJava
import com.test.hftq.bean.FileRecord

class FileScanCallback(
    private val state: ListViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * Each cast assumes the shape its kind's flow emits, and a mismatch throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val files = value as List<*>
                val filePaths = files.map { ((it as Pair<*, *>).first as File).path.lowercase() }.toHashSet()
                // Selections missing from the lowercased set are removed, so a stored path with
                // capitals, such as A/x.pdf, is dropped even when that file is listed.
                state.selectedPaths.value.removeIf { it !in filePaths }
            }

            1 -> {
                emitCategoryCounts(value as Triple<*, *, *>)
            }

            2 -> {
                val currentscanState = (value as Number).toInt()
                emitScannedFiles(currentscanState)
            }

            3 -> {
                emitFiles(value as Pair<*, *>)
            }

            else -> {
                val currentscanState = (value as Number).toInt()
                state.pageTwoFiles.emit(currentscanState)
            }

        }

    }

    suspend fun emitScannedFiles(mode: Int) {

        val mutableState = state.selectedTab
        @Suppress("UNCHECKED_CAST")
        val savedFiles = DocsStore.state.value.second
        val filteredFiles = withContext(Dispatchers.IO) {
            runJava<List<Pair<File, FileRecord>>>(FilterFiles(
                savedFiles,
                state, null
            ))
        }
        val updatedFiles = withContext(Dispatchers.IO) { runJava<List<Pair<File, FileRecord>>>(FileSorter(filteredFiles, null)) }
        mutableState.emit(updatedFiles)

    }

    suspend fun emitFiles(entry: Pair<*, *>) {

        val mutableState = state.selectedTab
        val selected = state.selectedTab.value
        // Entry is not read, so a settings change only reorders the tab's current contents.
        val sortedlist = withContext(Dispatchers.IO) { runJava<List<Pair<File, FileRecord>>>(FileSorter(selected as List<*>, null)) }

        mutableState.emit(sortedlist)
    }

    suspend fun emitCategoryCounts(snapshot: Triple<*, *, *>) {

        val mode = (snapshot.first as Number).toInt()
        @Suppress("UNCHECKED_CAST")
        val files = snapshot.second as List<Pair<File, *>>

        val currentLoading = state.loading.value
        // Loading becomes true only for mode 2, and modes 0 and 1 give false.
        val nextLoading = (mode == 2)

        // only emit when the loading state changes
        if (nextLoading != currentLoading) {
            state.loading.emit(nextLoading)
        }
        val sortedfiles = files
        val mutableState = state
        val filteredfiles = withContext(Dispatchers.IO) { runJava<List<Pair<File, FileRecord>>>(FilterFiles(sortedfiles, mutableState, null)) }
        val outputfiles = withContext(Dispatchers.IO) { runJava<List<Pair<File, FileRecord>>>(FileSorter(filteredfiles, null)) }
        mutableState.selectedTab.emit(outputfiles)
        if (mode == 1 && mode == 2) {
            return
        }
        // pendingCount takes the total, and each later count takes the files with one type's
        // extensions.
        mutableState.pendingCount.emit(files.size)
        mutableState.readCount.emit(countByExtensions(files, FileExtensions.pdfExtensions))
        mutableState.favoriteCount.emit(countByExtensions(files, FileExtensions.wordExtensions))
        mutableState.recentCount.emit(countByExtensions(files, FileExtensions.excelExtensions))
        mutableState.scanCount.emit(countByExtensions(files, FileExtensions.powerPointExtensions))
        mutableState.hiddenCount.emit(countByExtensions(files, FileExtensions.textExtensions))


    }


    private fun countByExtensions(
        files: List<Pair<File, *>>,
        extensions: Collection<Any?>
    ): Int {
        // File.extension drops the dot and keeps case, so report.PDF matches only if the
        // collection holds PDF.
        return files.count { it.first.extension in extensions }
    }


}
