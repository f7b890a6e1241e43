/*
 * Passes each file, together with the Uri, to a DocumentCopier run through runJava on the IO
 * dispatcher, one file after another in list order.
 */
package app.docs

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import Ha.runJava

suspend fun FileListProcessor(fileList: ArrayList<File>, uri: Uri) {
  val uri1 = uri
  fileList.iterator().forEach { file ->
    withContext(Dispatchers.IO) {
      runJava<Unit>(DocumentCopier(uri1, file, null))
    }
  }
}
