/*
 * Opens a document Uri from the settings screen in a reader activity chosen by its MIME type. The
 * type is resolved through MimeTypeResolver under withContext(H_2.b) before any Intent is built.
 */
@file:JvmName("OpenFileCoroutine")

package app.viewer

import Wa.k_2
import Ya.H_2
import android.content.Intent
import android.net.Uri
import app.docs.MimeTypeResolver
import com.test.hftq.reader.OfficeReaderActivity
import com.test.hftq.reader.PDFReaderActivity
import com.test.hftq.settings.SettingsActivity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import Ha.javaBlock

suspend fun openFile(uri: Uri, activity: SettingsActivity) {
    val mimeType = withContext(H_2.b, javaBlock<String?>(MimeTypeResolver(uri, null)))

    // When this check is false, the Office reader is started. Unlike splashRoute, no
    // KEY_ACTION_VIEW extra is added for the PDF reader.
    if (k_2.S("pdf", mimeType)) {
        val intent = Intent(activity, PDFReaderActivity::class.java)
        intent.setData(uri)
        activity.startActivity(intent)
    } else {
        val intent = Intent(activity, OfficeReaderActivity::class.java)
        intent.setData(uri)
        activity.startActivity(intent)
    }
}

// The block Java launches as OpenFileCoroutine: it runs openFile above.
fun openFileCoroutine(
    uri: Uri,
    activity: SettingsActivity,
): suspend CoroutineScope.() -> Unit = { openFile(uri, activity) }
