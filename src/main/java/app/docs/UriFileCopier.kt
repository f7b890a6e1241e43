/*
 * Copies the content behind a Uri into the app's files/Docs folder and returns the new file's
 * path, or "" when there is no application instance or the copy throws. The name comes from the
 * provider's display name, MimeTypeResolver output is appended when that name has no extension,
 * and a taken name gets "(1)" added.
 */
package app.docs

import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.File.separator
import java.io.FileOutputStream
import Ha.runJava

suspend fun UriFileCopier(uri: Uri): String {
  return withContext(Dispatchers.IO) {
    // With no application instance there is no folder to write to, so "" is returned.
    val context = RBApplication.instance ?: return@withContext ""
    File("${context.filesDir.path}${separator}Docs").mkdirs()
    val path = context.filesDir.path
    val contentResolver = context.contentResolver

    // Any query failure, including a null cursor, is logged and produces a null name.
    fun getFileName(): String? {
      return try {
        contentResolver.query(
          uri,
          arrayOf(OpenableColumns.DISPLAY_NAME),
          null,
          null,
          null
        ).use { cursor ->
          if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
            // Keep only the last path segment so the name cannot leave the Docs folder
            cursor.getString(0).substringAfterLast('/')
          } else {
            null
          }
        }
      } catch (e: Exception) {
        Log.w("DocumentFile", "Failed query: $e")
        null
      }
    }

    var filePath: String = "$path${separator}Docs$separator${getFileName()}"
    var file = File(filePath)

    if (file.extension.isEmpty()) {
      // The resolver's result is appended as it is; a null result adds nothing.
      filePath += withContext(Dispatchers.IO) { runJava<String?>(MimeTypeResolver(uri, null)) } ?: ""
      file = File(filePath)
    }

    // Append "(1)" to the base name until the name is free
    while (file.exists()) {
      val ext = if (file.extension.isEmpty()) "" else ".${file.extension}"
      filePath = filePath.replace(
        "${file.baseName}$ext",
        "${file.baseName}(1)$ext"
      )
      file = File(filePath)
    }

    context.contentResolver?.let { resolver ->
      kotlin.runCatching {
        // An exception while opening or copying makes the function return ""; otherwise it returns
        // the path.
        resolver.openInputStream(uri)?.use { inputStream ->
          FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
          }
        }
      }.onFailure {
        return@withContext ""
      }.onSuccess {
        return@withContext filePath
      }
    }

    ""
  }
}
