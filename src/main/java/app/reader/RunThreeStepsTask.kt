/*
 * Runs PdfHideLoadingJob on Main, PdfViewRefreshJob on IO, then ShowDialogJob on Main, each
 * awaited before the next starts.
 */
@file:JvmName("RunThreeStepsTask")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import Ha.runJava

suspend fun runThreeStepsTask(activity: PDFReaderActivity) {
    withContext(Dispatchers.Main) { runJava<Any?>(PdfHideLoadingJob(activity, null)) }
    // An exception from any step leaves the task, so the later steps don't run.
    withContext(Dispatchers.IO) { runJava<Any?>(PdfViewRefreshJob(activity, null)) }
    withContext(Dispatchers.Main) { runJava<Any?>(ShowDialogJob(activity, null)) }
}

// The block Java launches as RunThreeStepsTask: it runs runThreeStepsTask above.
fun runThreeStepsTaskBlock(activity: PDFReaderActivity): suspend CoroutineScope.() -> Unit = {
    runThreeStepsTask(activity)
}
