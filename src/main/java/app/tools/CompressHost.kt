/*
 * One field and no methods: the job and the screen share the view model's flow, so the outcome
 * outlives recomposition and configuration change while the activity's view model lives.
 */
package app.tools

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The view model of the compress progress screen (ToolsProgressActivity). CompressPdfCoroutine runs
 * in its scope and emits the job's outcome on [resultFlow] as (success, output path or failure
 * message); the screen's content collects it (ProgressTaskCoroutine, CompressFlowCollector kind 1).
 * The last outcome is replayed, so a collector that starts after the job has finished still gets it.
 */
class CompressHost : ViewModel() {
    val resultFlow = MutableSharedFlow<Pair<Boolean, Any?>>(replay = 1)
}
