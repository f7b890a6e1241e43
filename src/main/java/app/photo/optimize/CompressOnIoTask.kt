package app.photo.optimize

import com.test.hftq.debug.DebugOptimizePhotoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// runs the compression on the IO dispatcher
suspend fun compressOnIoTask(activity: DebugOptimizePhotoActivity, quality: Int) {
    // compress itself does not stop on cancellation, hence the quality re-checks inside.
    withContext(Dispatchers.IO) { compressBitmapTask(activity, quality) }
}
