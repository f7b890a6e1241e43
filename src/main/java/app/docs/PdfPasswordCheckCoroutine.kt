/*
 * Tests a password against a PDF through PdfiumCore and emits the result once. Only
 * PdfPasswordException counts as a rejection.
 */
package app.docs

import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.PdfPasswordException
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Emits false when [password] is rejected for [pdfFile] or the application is not ready, true otherwise.
 */
suspend fun FlowCollector<Boolean>.pdfPasswordCheck(pdfFile: File, password: String) {
    // The component cast happens before the instance check, so a cast failure throws rather than
    // emitting false.
    val pdfiumCore = RBApplication.lazyComponent.value as com.shockwave.pdfium.PdfiumCore
    if (RBApplication.instance != null) {
        emit(
            runCatching {
                val parcelFileDescriptor = ParcelFileDescriptor.open(
                    pdfFile,
                    ParcelFileDescriptor.MODE_READ_ONLY
                )
                val pdfDocument = pdfiumCore.newDocument(
                    parcelFileDescriptor,
                    password
                )
                pdfiumCore.a(pdfDocument)
            }.exceptionOrNull() !is PdfPasswordException
        )
    } else {
        // Without an application instance, false is emitted.
        emit(false)
    }
}
