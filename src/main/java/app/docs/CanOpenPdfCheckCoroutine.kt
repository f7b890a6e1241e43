package app.docs

import android.os.ParcelFileDescriptor
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Emits true when [pdfFile] fails to open without a password or the application is not ready.
 */
suspend fun FlowCollector<Boolean>.canOpenPdfCheck(pdfFile: File) {
    val pdfiumCore = RBApplication.lazyComponent.value as com.shockwave.pdfium.PdfiumCore
    // Without an application instance true is emitted, the same result as a file that cannot be
    // opened.
    if (RBApplication.instance != null) {
        emit(
            runCatching {
                val parcelFileDescriptor = ParcelFileDescriptor.open(
                    pdfFile,
                    ParcelFileDescriptor.MODE_READ_ONLY
                )
                // With an empty password, any failure, whether a password prompt or a damaged
                // file, emits true.
                val pdfDocument = pdfiumCore.newDocument(
                    parcelFileDescriptor,
                    ""
                )
                pdfiumCore.a(pdfDocument)
            }.exceptionOrNull() != null
        )
    } else {
        emit(true)
    }
}
