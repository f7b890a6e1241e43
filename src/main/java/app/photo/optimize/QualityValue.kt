/*
 * Casts the untyped quality to Number and forwards its Int value; a non-Number throws
 * ClassCastException.
 */
package app.photo.optimize

import com.test.hftq.debug.DebugOptimizePhotoActivity

/** collectQualityTask's form: the quality flow is untyped on the Java side; its values are Ints. */
suspend fun compressOnIoTask(activity: DebugOptimizePhotoActivity, quality: Any?) {
    compressOnIoTask(activity, (quality as Number).toInt())
}
