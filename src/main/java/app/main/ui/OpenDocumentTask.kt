/*
 * Opens the document at the given uri in a reader chosen by its resolved type: MimeTypeResolver
 * runs under withContext, and a result equal to pdf launches PDFReaderActivity, anything else
 * OfficeReaderActivity.
 */
package app.main.ui

import android.content.Intent
import android.net.Uri
import app.docs.MimeTypeResolver
import com.test.hftq.main.MainActivity
import com.test.hftq.reader.OfficeReaderActivity
import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import Ha.javaBlock

class OpenDocumentTask(private val uri: Uri, private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val localMime = "pdf"
        // A null result makes the comparison below false, so it falls to OfficeReaderActivity;
        // "PDF" still matches because case is ignored.
        val mime = withContext(Ya.H_2.b, javaBlock<Any?>(MimeTypeResolver(uri, null))) as String?
        if (localMime.equals(mime, ignoreCase = true)) {
            val readerIntent = Intent(activity, PDFReaderActivity::class.java)
            readerIntent.setData(uri)
            activity.startActivity(readerIntent)
        } else {
            val readerIntent = Intent(activity, OfficeReaderActivity::class.java)
            readerIntent.setData(uri)
            activity.startActivity(readerIntent)
        }
    }
}
