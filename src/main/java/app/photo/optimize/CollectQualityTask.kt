package app.photo.optimize

import com.test.hftq.debug.DebugOptimizePhotoActivity
import kotlinx.coroutines.flow.collectLatest

// consume quality updates and recompress on each new value
suspend fun collectQualityTask(activity: DebugOptimizePhotoActivity) {
    // A new quality cancels any compression still running for the previous one.
    activity.qualityFlow.collectLatest { q -> compressOnIoTask(activity, q) }
}
