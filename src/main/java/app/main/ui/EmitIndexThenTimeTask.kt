/*
 * Publishes its stored index to the shared state flow and, only when that index is 0, also stamps
 * the view model's pageOneFiles with the current time.
 */
package app.main.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class EmitIndexThenTimeTask(private val flow: MutableStateFlow<Int>, private val index: Int, private val viewModel: ListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.emit(index)
        if (index == 0) {
            viewModel.pageOneFiles.emit(System.currentTimeMillis())
        }
    }
}
