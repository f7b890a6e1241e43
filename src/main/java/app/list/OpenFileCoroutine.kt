/*
 * Finds the type of a content Uri and then opens one of two reader screens with that Uri as the
 * intent's data.
 */
package app.list

import android.content.Intent
import android.net.Uri
import app.docs.MimeTypeResolver
import app.filescan.StringUtils
import com.test.hftq.list.ListActivity
import com.test.hftq.reader.OfficeReaderActivity
import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import Ha.runJava

class OpenFileCoroutine(val uri: Uri, val activity: ListActivity)
{
        suspend operator fun invoke()
        {
            // Runs on Dispatchers.IO, and the coroutine suspends until the resolver returns.
            val mimeType = withContext(Dispatchers.IO) { runJava<String?>(MimeTypeResolver(uri, null)) }
            // Only a result equal to "pdf" opens the PDF reader.
            val isPdf = StringUtils.isEqual("pdf", mimeType)

            if (isPdf)
            {
                val intent = Intent(activity, PDFReaderActivity::class.java)
                intent.data = uri
                activity.startActivity(intent)
            }
            else
            {
                // Every other type that is not "pdf" ends up in the office reader.
                val intent = Intent(activity, OfficeReaderActivity::class.java)
                intent.data = uri
                activity.startActivity(intent)
            }
        }
}
