/*
 * Writes the document into the print framework's destination and reports the result through the
 * write callback. When a non-empty title is set, the copy is made on the IO dispatcher before
 * anything is written. The chosen file is read fully into memory and written in one call. The
 * printWriteTask wrapper returns this work as a coroutine block.
 */
@file:JvmName("PrintWriteTask")

package app.printing

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import app.docs.FileCopier
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import Ha.runJava

internal suspend fun PrintWriteTask(
    activity: PdfPrintAdapter,
    destination: ParcelFileDescriptor,
    cancellationSignal: CancellationSignal,
    callback: PrintDocumentAdapter.WriteResultCallback
) {
    try {
        // A titled document is printed from a copy named after its title
        activity.title?.let { fileName ->
            if (fileName.isNotEmpty()) {
                val source = activity.fileLazy.value
                activity.tempFile = withContext(Dispatchers.IO) {
                    runJava<java.io.File>(FileCopier(null, source as java.io.File, fileName))
                }
            }
        }

        FileOutputStream(destination.fileDescriptor).use { outputStream ->
            val fileToPrint = activity.tempFile ?: activity.fileLazy.value as java.io.File
            val bytes = FileInputStream(fileToPrint).use { inputStream ->
                inputStream.readBytes()
            }
            outputStream.write(bytes)
        }

        // Cancellation is checked only after every byte is written, so a cancel during the copy
        // still writes the whole file.
        if (cancellationSignal.isCanceled) {
            callback.onWriteCancelled()
        } else {
            // The bytes go out unchanged without regard to requested pages, so all pages are
            // reported as written.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        }
    } catch (e: IOException) {
        // Only IOException is turned into a failure report, with the exception text as the
        // message; other exceptions propagate.
        callback.onWriteFailed(e.toString())
    }
}

// The block Java launches as PrintWriteTask: it runs PrintWriteTask above.
internal fun printWriteTask(
    activity: PdfPrintAdapter,
    destination: ParcelFileDescriptor,
    cancellationSignal: CancellationSignal,
    callback: PrintDocumentAdapter.WriteResultCallback,
): suspend CoroutineScope.() -> Unit = { PrintWriteTask(activity, destination, cancellationSignal, callback) }
