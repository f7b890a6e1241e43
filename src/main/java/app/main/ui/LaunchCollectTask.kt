/*
 * Hands each selected-path set the view model publishes to a FlowStepDispatcher built from the
 * source, 9 and the view model.
 */
package app.main.ui

import app.ads.coroutines.FlowStepDispatcher
import N.Y_2
import kotlinx.coroutines.CoroutineScope

class LaunchCollectTask(private val viewModel: ListViewModel, private val source: Y_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = FlowStepDispatcher(source, 9, viewModel)
        // Collecting a state flow never completes
        viewModel.selectedPaths.collect(collector)
    }
}
