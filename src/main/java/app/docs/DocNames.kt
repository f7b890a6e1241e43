/*
 * Adapters that let callers reach the docs functions with the argument shapes they already hold:
 * an untyped pair, a receiver list or file, or a bare Uri. Each one only reshapes its arguments
 * and calls the matching function.
 */
package app.docs

import com.test.hftq.bean.FileRecord
import java.io.File

// Forms the tool screens call app/docs members in: pdfStatus on an untyped pair, copyUri, and the merge
// screens' receiver forms of canOpenPdfCheck and mergePdfs. DocFiles' baseName and pdfPasswordFlow are called
// as DocFiles declares them.

/**
 * The PDF's password state (2 protected, 1 not), as DocFiles' [pdfStatus] on a (file, record) pair,
 * for the sheets that hold the pair untyped (Pair<*, *>: CompressLaunchJob, PrintOrCompressJob,
 * CompressRouteFlow ...): the file and its record in either order; a missing record is made from the
 * path.
 */
fun pdfStatus(entry: Pair<*, *>): Int? {
    // Returns null when neither element is a File, for example a pair of two strings.
    val file = (entry.first as? File) ?: (entry.second as? File) ?: return null
    // For Pair(record, file) the file comes from second and the record from first.
    val record = (entry.second as? FileRecord) ?: (entry.first as? FileRecord)
        ?: FileRecord(file.absolutePath)
    return Pair(file, record).pdfStatus
}

/** Copies a picked document into the app's Docs folder (as [UriFileCopier]); its path, or "". */
suspend fun copyUri(uri: android.net.Uri): String = UriFileCopier(uri)

/**
 * The password check as a flow over the file: emits true when the PDF cannot be opened as it is
 * (it needs a password), as [canOpenPdfCheck] on a collector.
 */
fun File.canOpenPdfCheck(): kotlinx.coroutines.flow.Flow<Boolean> =
    kotlinx.coroutines.flow.flow { canOpenPdfCheck(this@canOpenPdfCheck) }

/** Merges the (file, password) pairs in order into the file named [fileName], as [mergePdfs]. */
suspend fun List<Pair<File, String>>.mergePdfs(fileName: Any?): Triple<Int, String, Any?> =
    mergePdfs(fileName as String, ArrayList(this))
