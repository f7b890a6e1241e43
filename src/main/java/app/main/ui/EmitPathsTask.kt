/*
 * Replaces the view model's selected path set with the given set, so its collectors receive the
 * new selection.
 */
package app.main.ui

import kotlinx.coroutines.CoroutineScope

class EmitPathsTask(private val viewModel: ListViewModel, private val paths: Set<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedPaths.emit(paths)
    }
}
