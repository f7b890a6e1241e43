/*
 * Opens a document chosen by Uri from the search screen. The Uri is turned into a local path by
 * UriFileCopier under z on H_2.b, and that path goes to the PDF reader when its extension is pdf,
 * otherwise to the office reader.
 */
@file:JvmName("OpenDocumentCoroutine")

package app.search.task

import kotlin.io.extension
import Ya.H_2
import Ya.z
import android.content.Intent
import android.net.Uri
import app.docs.UriFileCopier
import app.filescan.DocsStore
import app.filescan.deleteByPath
import app.helpers.dismissSplash
import app.helpers.scheduleResumeAction
import com.test.hftq.reader.OfficeReaderActivity
import com.test.hftq.reader.PDFReaderActivity
import com.test.hftq.search.SearchActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend fun SearchActivity.openDocument(uri: Uri) {
    scheduleResumeAction()
    val path = z(H_2.b) { UriFileCopier(uri) }
    // An empty path stops here, before deleteByPath, dismissSplash or any activity start.
    if (path.isEmpty()) return
    deleteByPath(path)
    dismissSplash()
    // Lowercasing lets "PDF" match too, and a name without a dot gives an empty extension, which
    // goes to the office reader.
    val ext = File(path).extension.lowercase()
    if (ext.equals("pdf")) {
        startActivity(Intent(this, PDFReaderActivity::class.java).apply {
            putExtra("KEY_PDF_PATH", path)
        })
    } else {
        startActivity(Intent(this, OfficeReaderActivity::class.java).apply {
            putExtra("KEY_PDF_PATH", path)
        })
    }
}

// The block Java launches as OpenDocumentCoroutine: it runs openDocument above.
fun openDocumentCoroutine(
    activity: SearchActivity,
    uri: Uri,
): suspend CoroutineScope.() -> Unit = { activity.openDocument(uri) }
