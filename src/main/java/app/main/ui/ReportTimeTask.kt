/*
 * Emits the current time in milliseconds into pageOneFiles, exactly as RecordTimeTask does.
 */
package app.main.ui

import kotlinx.coroutines.CoroutineScope

class ReportTimeTask(private val viewModel: ListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pageOneFiles.emit(System.currentTimeMillis())
    }
}
