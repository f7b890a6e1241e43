package app.reader

import android.graphics.Bitmap
import android.net.Uri
import app.helpers.dismissSplash
import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBitmapTask(activity: PDFReaderActivity, uri: Uri) {
    // Loading runs on Dispatchers.IO, then resumes on the caller's dispatcher.
    val bitmap: Bitmap? = withContext(Dispatchers.IO) { loadBitmapFromUriJob(activity, uri) }
    activity.dismissSplash()
    if (bitmap != null) {
        activity.pdfView.setBitmap(bitmap)
    } else {
        activity.editModeState.emit(1)
    }
}
