/*
 * Runs the image-to-PDF conversion behind ITPProgressActivity. It reads the target file name from
 * the intent and runs ImagesToPdfJob over BaseImageActivity.entries on the IO dispatcher. It then
 * logs the outcome as an "image_to_pdf" analytics event. On success it hands the result pair to
 * the activity; otherwise it opens ToolsFailedActivity and finishes the progress screen.
 */
@file:JvmName("ImageToPdfCoroutine")

package app.imagetopdf

import android.content.Intent
import android.os.Bundle
import app.analytics.AnalyticsLogger
import app.docs.ImagesToPdfJob
import com.test.hftq.tools.ToolsFailedActivity
import com.test.hftq.tools.imagetopdf.ITPProgressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

internal suspend fun runImageToPdf(activity: ITPProgressActivity) {
    val entries = BaseImageActivity.entries
    val stringExtra = activity.intent.getStringExtra("KEY_TARGET_FILE_NAME")
    val result = withContext(
        Dispatchers.IO,
        ImagesToPdfJob(stringExtra ?: "", entries, null)
    )
    // A status of 0 means the conversion succeeded
    val status = result.first

    val bundle = Bundle()
    bundle.putBoolean("successful", status == 0)
    // Only a failure carries a reason; a success logs an empty string, so the bundle always has
    // the "reason" key.
    val reason: String = if (status == 0) "" else result.second
    bundle.putString("reason", reason)
    AnalyticsLogger.logEvent(bundle, "image_to_pdf")
    if (status == 0) {
        activity.result = result
    } else {
        activity.startActivity(
            Intent(
                activity,
                ToolsFailedActivity::class.java
            ).putExtra("KEY_SOURCE", 3)
        )
        activity.finish()
    }
}

// The block Java launches as ImageToPdfCoroutine: it runs runImageToPdf above.
internal fun imageToPdfCoroutine(activity: ITPProgressActivity): suspend CoroutineScope.() -> Unit = {
    runImageToPdf(activity)
}
