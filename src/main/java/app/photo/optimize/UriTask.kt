@file:JvmName("UriTask")

package app.photo.optimize

import android.net.Uri
import app.docs.ITPSelectTask
import app.docs.processUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

// runs processUri for the uri on the IO dispatcher
suspend fun uriTask(uri: Uri) {
    // The caller suspends until processUri returns; the work runs on IO threads.
    val items = ITPSelectTask.items
    withContext(Dispatchers.IO) {
        processUri(uri)
    }
}

// The block Java launches as UriTask: it runs uriTask above.
fun uriTaskBlock(uri: Uri): suspend CoroutineScope.() -> Unit = { uriTask(uri) }
