package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runThreeStepsTask(activity: PDFReaderActivity) {
    // Steps run strictly in order, and each withContext completes before the next starts.
    withContext(Dispatchers.Main) { pdfHideLoadingJob(activity) }
    withContext(Dispatchers.IO) { pdfViewRefreshJob(activity) }
    withContext(Dispatchers.Main) { showDialogJob(activity) }
}
