package app.list

import app.docs.AppFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

class ListDataLoaderCoroutine(private val viewModel: ListViewModel)
{
        suspend operator fun invoke()
        {
            // Each settings change re-sorts the current list.
            // The value the state flow holds at the start is no change: re-sorting the list as it is then
            // (still empty) could land after the type's and the index's results and wipe them.
            AppFlags.settings.drop(1).collect(ListItemCollector(viewModel, 1))
        }
}

// The block Java launches as ListDataLoaderCoroutine: it runs the suspend function above.
fun listDataLoaderCoroutine(viewModel: ListViewModel): suspend CoroutineScope.() -> Unit = { ListDataLoaderCoroutine(viewModel)() }
