@file:JvmName("CopyBitmapTask")

package app.photo.optimize

import android.graphics.Bitmap
import com.test.hftq.debug.DebugOptimizePhotoActivity
import kotlinx.coroutines.CoroutineScope

// emits a copy of the original bitmap paired with quality 100
suspend fun copyBitmapTask(activity: DebugOptimizePhotoActivity, bitmap: Bitmap) {
    // The emitted bitmap is a separate copy with the same config and mutability.
    val safe = bitmap.copy(bitmap.config, bitmap.isMutable)
    activity.scaleFlow.emit(Pair(100, safe))
}

// The block Java launches as CopyBitmapTask: it runs copyBitmapTask above.
fun copyBitmapTaskBlock(
    activity: DebugOptimizePhotoActivity,
    bitmap: Bitmap,
): suspend CoroutineScope.() -> Unit = { copyBitmapTask(activity, bitmap) }
