/*
 * Opens the PDF named by the launching intent's path and password extras, which become empty
 * strings when absent. It opens the document on the IO dispatcher and stores it in pdfDocument,
 * then counts its pages there. Next it sets a ThumbnailAdapter sized to that count on the
 * thumbnail RecyclerView and dismisses the splash.
 */
@file:JvmName("ThumbnailLoadTask")

package app.reader.thumbnail

import app.helpers.BaseActivity
import com.test.hftq.reader.pdfthumbnail.PDFThumbnailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import Ha.runJava

internal suspend fun ThumbnailLoadTask(activity: PDFThumbnailActivity) {
    BaseActivity.scheduleResumeAction(activity)

    val filePath = activity.intent.getStringExtra("KEY_FILE_PATH").orEmpty()
    val password = activity.intent.getStringExtra("KEY_PASSWORD").orEmpty()

    activity.pdfDocument = withContext(Dispatchers.IO) {
        runJava(PageOpenTask(
            activity,
            password,
            filePath, null)
        )
    }

    val pageCount = withContext(Dispatchers.IO) { runJava<Int>(PageCountTask(activity, null)) }

    (activity.thumbnailView.value as androidx.recyclerview.widget.RecyclerView).adapter = ThumbnailAdapter(pageCount)
    BaseActivity.dismissSplash(activity)
}

// The block Java launches as ThumbnailLoadTask: it runs ThumbnailLoadTask above.
internal fun thumbnailLoadTask(activity: PDFThumbnailActivity): suspend CoroutineScope.() -> Unit = {
    ThumbnailLoadTask(activity)
}
