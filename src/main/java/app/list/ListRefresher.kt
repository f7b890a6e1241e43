/*
 * For each store state, records whether loading is done, then filters, sorts and adds ad items to
 * the listed files and publishes the result to categories.
 */
package app.list

import app.docs.AdItemInserter
import app.docs.FileSorter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import Ha.runJava
import java.io.File
import com.test.hftq.bean.FileRecord

class ListRefresher(private val viewModel: ListViewModel) : FlowCollector<Triple<*, *, *>>
{
        override suspend fun emit(state: Triple<*, *, *>)
        {
            // True only when the state's first element equals the Int 2.
            viewModel.isLoaded.emit(2==(state.first))

            // The second element is cast to a list without a check.
            val filtered = withContext(Dispatchers.Default) { runJava<List<Pair<File, FileRecord>>>(FilterFilesByCategory(state.second as List<*>, viewModel, null))  }
            val sorted = withContext(Dispatchers.Default) { runJava<List<Pair<File, FileRecord>>>(FileSorter(filtered, null)) }
            val withAds = withContext(Dispatchers.Default) { runJava<List<Pair<File, FileRecord>>>(AdItemInserter(sorted, null)) }
            viewModel.categories.emit(withAds)
        }
}
