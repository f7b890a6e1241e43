/*
 * Builds the list that categories shows, in one of two modes picked at construction. Mode 0 takes
 * every file in the document store, filters it by category and inserts ad items. Any other mode
 * takes the list categories already holds, sorts it and inserts ad items. Both modes publish by
 * emitting to categories, so the later emission replaces the earlier.
 */
package app.list

import app.docs.AdItemInserter
import app.docs.FileSorter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.filescan.DocsStore
import Ha.runJava
import java.io.File
import com.test.hftq.bean.FileRecord
import app.filescan.files

class ListItemCollector(private val viewModel: ListViewModel, private val mode: Int) : FlowCollector<Any?>
{
        suspend fun loadPage(page: Int)
        {
            val vm = viewModel

            val files = DocsStore.state.value.files
            // The category filter and the ad insertion both run on Dispatchers.Default, and this
            // method suspends until each one returns.
            val filtered = withContext(Dispatchers.Default)
            {
                runJava<List<Pair<File, FileRecord>>>(FilterFilesByCategory(files, vm, null))
            }
            val withAds = withContext(Dispatchers.Default) { runJava<List<Pair<File, FileRecord>>>(AdItemInserter(filtered, null)) }
            vm.categories.emit(withAds)
        }

        suspend fun collect(settings: OfficePageHolder) {
            val vm = viewModel
            val items = vm.categories.value
            // This sorts what categories holds now, not the store, so a settings change keeps the
            // set the last filter produced.
            val sorted = withContext(Dispatchers.Default) { runJava<List<Pair<File, FileRecord>>>(FileSorter(items as List<*>, null))  }
            val withAds = withContext(Dispatchers.Default) { runJava<List<Pair<File, FileRecord>>>(AdItemInserter(sorted, null))  }
            vm.categories.emit(withAds)
        }

    // Mode 0 rebuilds the list from the store, any other mode re-sorts the current list
    override suspend fun emit(value: Any?)
    {
        when (mode)
        {
            // The cast depends on the mode: mode 0 needs an Int and other modes need an
            // OfficePageHolder, and any other type throws ClassCastException.
            0 -> loadPage(value as Int)
            else -> collect(value as OfficePageHolder)
        }
    }
}
