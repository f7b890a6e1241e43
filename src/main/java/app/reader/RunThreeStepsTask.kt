@file:JvmName("RunThreeStepsTask")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun runThreeStepsTask(activity: PDFReaderActivity) {
    // Steps run strictly in order, and each withContext completes before the next starts.
    withContext(Dispatchers.Main) { pdfHideLoadingJob(activity) }
    withContext(Dispatchers.IO) { pdfViewRefreshJob(activity) }
    withContext(Dispatchers.Main) { showDialogJob(activity) }
}

// The block Java launches as RunThreeStepsTask: it runs runThreeStepsTask above.
fun runThreeStepsTaskBlock(activity: PDFReaderActivity): suspend CoroutineScope.() -> Unit = {
    runThreeStepsTask(activity)
}
