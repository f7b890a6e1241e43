/*
 * Copies a Uri through UriFileCopier on the IO pool into the shared holder, then passes the
 * activity and holder to PagePart on the main thread.
 */
package app.reader

import android.net.Uri
import app.docs.UriFileCopier
import app.filescan.DocsStore
import app.filescan.deleteByPath
import com.test.hftq.reader.OfficeReaderActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uriLoadCoroutine(holder: Ref.ObjectRef<String?>, uri: Uri, activity: OfficeReaderActivity){
    holder.element = withContext(Dispatchers.IO) {
        UriFileCopier(uri)
    }
    // Skips the later steps once the activity is closing.
    if (activity.isDestroyed || activity.isFinishing) return
    deleteByPath(holder.element?:"")

    withContext(Dispatchers.Main) {
        PagePart(activity, holder)
    }
}
