package app.photo.optimize

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.test.hftq.debug.DebugOptimizePhotoActivity
import java.io.ByteArrayOutputStream

// jpeg-compress a bitmap at the given quality and emit the decoded result to scaleFlow.
// bails out early if qualityFlow has moved on (a newer value is in flight)
suspend fun compressBitmapTask(activity: DebugOptimizePhotoActivity, quality: Int) {
    // Without a bitmap nothing is written, so decoding the empty bytes yields null.
    val out = ByteArrayOutputStream()
    activity.bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, out)
    // early-out: a newer value is pending
    if (activity.qualityFlow.value != quality) return

    // Quality may change during compression; stale results are dropped instead of emitted.
    val compressed = out.toByteArray()
    val decoded = BitmapFactory.decodeByteArray(compressed, 0, compressed.size)

    // Checked again because a newer quality may arrive while decoding.
    if (activity.qualityFlow.value != quality) return

    activity.scaleFlow.emit(Pair(quality, decoded))
}
