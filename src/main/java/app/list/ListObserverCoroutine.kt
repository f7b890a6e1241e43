package app.list

import app.filescan.DocsStore
import kotlinx.coroutines.CoroutineScope

class ListObserverCoroutine(private val viewModel: ListViewModel)
{
        suspend operator fun invoke(scope: CoroutineScope)
        {
            // Every store update is filtered, sorted and republished to the view model.
            DocsStore.state.collect(ListRefresher(viewModel))
        }
}
