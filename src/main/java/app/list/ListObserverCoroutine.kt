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

// The block Java launches as ListObserverCoroutine: it runs the suspend function above.
fun listObserverCoroutine(viewModel: ListViewModel): suspend CoroutineScope.() -> Unit = { ListObserverCoroutine(viewModel)(this) }
