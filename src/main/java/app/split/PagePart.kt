/*
 * Opens a PDF for the split preview. Reading the lazy pdfiumCore makes the core on first use, and
 * any throwable along the way becomes null.
 */
package app.split

import android.os.ParcelFileDescriptor
import app.fileio2.FileSession
import com.shockwave.pdfium.PdfiumCore
import com.test.hftq.tools.split.SplitPreviewActivity
import java.io.File

/**
 * Opens the PDF at [path] with [password] through the preview screen's PdfiumCore, read-only, as
 * the page screen's DocumentOpener does; null when the file cannot be opened (missing, damaged or
 * a wrong password). Call it off the main thread.
 */
@Suppress("FunctionName")
fun PagePart(activity: SplitPreviewActivity, password: String, path: String): FileSession? =
    try {
        val core = activity.pdfiumCore.value as PdfiumCore
        // The file is opened read-only; a missing file throws FileNotFoundException, which also
        // ends in null.
        core.newDocument(ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY), password)
    } catch (e: Throwable) {
        null
    }
