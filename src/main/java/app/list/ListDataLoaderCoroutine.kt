package app.list

import app.docs.AppFlags
import kotlinx.coroutines.CoroutineScope

class ListDataLoaderCoroutine(private val viewModel: ListViewModel)
{
        suspend operator fun invoke()
        {
            // Each settings change re-sorts the current list.
            AppFlags.settings.collect(ListItemCollector(viewModel, 1))
        }
}

// The block Java launches as ListDataLoaderCoroutine: it runs the suspend function above.
fun listDataLoaderCoroutine(viewModel: ListViewModel): suspend CoroutineScope.() -> Unit = { ListDataLoaderCoroutine(viewModel)() }
