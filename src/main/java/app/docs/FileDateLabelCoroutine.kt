/*
 * Builds a label made of the file size and the last-modified date, separated by two spaces. The
 * size is formatted on the IO dispatcher.
 */
package app.docs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date

suspend fun fileDateLabel(file: File): String =
    "${withContext(Dispatchers.IO) { formatFileSize(file) }}  ${dateFormat.format(
        Date(
            file.lastModified()
        )
    )}"
