/*
 * Copies a Uri for the PDF reader: UriFileCopier runs on the IO pool and its path goes into the
 * shared holder, deleteByPath gets that path, then ITPSelectTask takes the activity and holder on
 * the main thread.
 */
@file:JvmName("UriLoadSafeCoroutine")

package app.reader

import android.net.Uri
import app.docs.UriFileCopier
import app.filescan.DocsStore
import app.filescan.deleteByPath
import com.test.hftq.reader.PDFReaderActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun uriLoadSafeCoroutine(holder: Ref.ObjectRef<String?>, uri: Uri, activity: PDFReaderActivity){
    try {
        holder.element = withContext(Dispatchers.IO) {
            UriFileCopier(uri)
        }
        deleteByPath(holder.element?:"")
        withContext(Dispatchers.Main) {
            ITPSelectTask(activity, holder)
        }
    } catch (e: Exception) {
        // Errors from the copy, delete or hand-off are only printed, not rethrown, so callers see
        // normal completion.
        e.printStackTrace()
    }
}

// The block Java launches as UriLoadSafeCoroutine: it runs uriLoadSafeCoroutine above.
fun uriLoadSafeCoroutineBlock(
    holder: Ref.ObjectRef<String?>,
    uri: Uri,
    activity: PDFReaderActivity,
): suspend CoroutineScope.() -> Unit = { uriLoadSafeCoroutine(holder, uri, activity) }
