/*
 * Decodes a bitmap from a URI on the IO dispatcher, then, back on the caller's context, dismisses
 * the splash and either shows the bitmap in the PDF view or emits state 1 when loading gave null.
 */
@file:JvmName("LoadBitmapTask")

package app.reader

import android.graphics.Bitmap
import android.net.Uri
import app.helpers.dismissSplash
import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import Ha.runJava

suspend fun loadBitmapTask(activity: PDFReaderActivity, uri: Uri) {
    val bitmap: Bitmap? = withContext(Dispatchers.IO) { runJava<Bitmap?>(LoadBitmapFromUriJob(activity, uri, null)) }
    // The splash is dismissed on both outcomes.
    activity.dismissSplash()
    if (bitmap != null) {
        activity.pdfView.setBitmap(bitmap)
    } else {
        activity.editModeState.emit(1)
    }
}

// The block Java launches as LoadBitmapTask: it runs loadBitmapTask above.
fun loadBitmapTaskBlock(
    activity: PDFReaderActivity,
    uri: Uri,
): suspend CoroutineScope.() -> Unit = { loadBitmapTask(activity, uri) }
