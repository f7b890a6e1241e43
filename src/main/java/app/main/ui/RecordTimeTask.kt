/*
 * Emits the current wall-clock time in milliseconds into the view model's pageOneFiles flow.
 */
package app.main.ui

import kotlinx.coroutines.CoroutineScope

class RecordTimeTask(private val viewModel: ListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pageOneFiles.emit(System.currentTimeMillis())
    }
}
