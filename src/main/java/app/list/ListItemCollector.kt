package app.list

import app.docs.AdItemInserter
import app.docs.FileSorter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.filescan.DocsStore

class ListItemCollector(private val viewModel: ListViewModel, private val mode: Int) : FlowCollector<Any?>
{
        suspend fun loadPage(page: Int)
        {
            val vm = viewModel

            // Builds from the latest store snapshot, not from the current list.
            val files = DocsStore.state.value.files
            val filtered = withContext(Dispatchers.Default)
            {
                FilterFilesByCategory(files, vm).invoke()
            }
            val withAds = withContext(Dispatchers.Default) { AdItemInserter(filtered).invoke() }
            vm.categories.emit(withAds)
        }

        /**
         * Re-sorts whatever the view model holds now and inserts ads again.
         */
        suspend fun collect(settings: OfficePageHolder) {
            val vm = viewModel
            val items = vm.categories.value
            val sorted = withContext(Dispatchers.Default) { FileSorter(items).invoke()  }
            val withAds = withContext(Dispatchers.Default) { AdItemInserter(sorted).invoke()  }
            vm.categories.emit(withAds)
        }

    // Mode 0 rebuilds the list from the store, any other mode re-sorts the current list
    override suspend fun emit(value: Any?)
    {
        // A value of the wrong type for the mode fails the cast and throws.
        when (mode)
        {
            0 -> loadPage(value as Int)
            else -> collect(value as OfficePageHolder)
        }
    }
}
