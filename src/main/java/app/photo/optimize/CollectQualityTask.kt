@file:JvmName("CollectQualityTask")

package app.photo.optimize

import com.test.hftq.debug.DebugOptimizePhotoActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

// consume quality updates and recompress on each new value
suspend fun collectQualityTask(activity: DebugOptimizePhotoActivity) {
    // A new quality cancels any compression still running for the previous one.
    activity.qualityFlow.collectLatest { q -> compressOnIoTask(activity, q) }
}

// The block Java launches as CollectQualityTask: it runs collectQualityTask above.
fun collectQualityTaskBlock(activity: DebugOptimizePhotoActivity): suspend CoroutineScope.() -> Unit = {
    collectQualityTask(activity)
}
