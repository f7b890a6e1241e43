package app.list

import app.docs.AdItemInserter
import app.docs.FileSorter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ListRefresher(private val viewModel: ListViewModel) : FlowCollector<Triple<*, *, *>>
{
        override suspend fun emit(state: Triple<*, *, *>)
        {
            // The list counts as loaded only when the store status equals 2.
            viewModel.isLoaded.emit(2==(state.first))

            // Filter, then sort, then insert ads, so the sort never reorders ad items.
            val filtered = withContext(Dispatchers.Default) { FilterFilesByCategory(state.second as List<*>, viewModel).invoke()  }
            val sorted = withContext(Dispatchers.Default) { FileSorter(filtered).invoke() }
            val withAds = withContext(Dispatchers.Default) { AdItemInserter(sorted).invoke() }
            viewModel.categories.emit(withAds)
        }
}
