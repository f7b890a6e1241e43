package app.list

class ListStarterCoroutine(private val viewModel: ListViewModel)
{
        suspend operator fun invoke()
        {
            // Each progress value rebuilds the list from the store.
            viewModel.progress.collect(ListItemCollector(viewModel, 0))
        }
}
