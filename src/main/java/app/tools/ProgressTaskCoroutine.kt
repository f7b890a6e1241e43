/*
 * Drives a progress animation from compression results by collecting the host's result flow.
 */
package app.tools

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.tools.compress.CompressFlowCollector
import com.test.hftq.tools.progress.ToolsProgressActivity

private suspend fun CompressHost.runProgressTask(
    progressModel: Animatable<Float, AnimationVector1D>,
    activity: ToolsProgressActivity,
    outPath: String,
) {
    // Suspends while collecting, and each value goes to CompressFlowCollector.
    resultFlow.collect(CompressFlowCollector(progressModel, outPath, 1, activity))
}
