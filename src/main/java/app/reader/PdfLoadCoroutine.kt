/*
 * Runs three steps for the PDF reader in strict order: ShareFileTask on the main thread,
 * RenderHandler on the IO pool, then ExitReaderCoroutine through runJava back on main.
 */
@file:JvmName("PdfLoadCoroutine")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import Ha.runJava

suspend fun pdfLoadCoroutine(activity: PDFReaderActivity){
    withContext(Dispatchers.Main) {
       ShareFileTask(activity)
    }
    // withContext waits for each block to finish, so the steps never overlap.
    withContext(Dispatchers.IO) {
        RenderHandler(activity)
    }
    withContext(Dispatchers.Main) {
        runJava<Any?>(ExitReaderCoroutine(activity, null))
    }
}

// The block Java launches as PdfLoadCoroutine: it runs pdfLoadCoroutine above.
fun pdfLoadCoroutineBlock(activity: PDFReaderActivity): suspend CoroutineScope.() -> Unit = {
    pdfLoadCoroutine(activity)
}
