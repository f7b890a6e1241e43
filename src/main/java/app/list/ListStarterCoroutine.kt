package app.list

import kotlinx.coroutines.CoroutineScope

class ListStarterCoroutine(private val viewModel: ListViewModel)
{
        suspend operator fun invoke()
        {
            // Each progress value rebuilds the list from the store.
            viewModel.progress.collect(ListItemCollector(viewModel, 0))
        }
}

// The block Java launches as ListStarterCoroutine: it runs the suspend function above.
fun listStarterCoroutine(viewModel: ListViewModel): suspend CoroutineScope.() -> Unit = { ListStarterCoroutine(viewModel)() }
