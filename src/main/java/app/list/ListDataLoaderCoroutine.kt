package app.list

import app.docs.AppFlags

class ListDataLoaderCoroutine(private val viewModel: ListViewModel)
{
        suspend operator fun invoke()
        {
            // Each settings change re-sorts the current list.
            AppFlags.settings.collect(ListItemCollector(viewModel, 1))
        }
}
