/*
 * Runs UriFileCopier for the uri on Dispatchers.IO and returns its result.
 */
package app.select

import android.net.Uri
import app.docs.UriFileCopier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UriLoadJob(uri: Uri) = withContext(Dispatchers.IO) { UriFileCopier(uri) }
