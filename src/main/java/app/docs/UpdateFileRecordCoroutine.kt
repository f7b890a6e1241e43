/*
 * Refreshes a file's record and its thumbnail. The file info is read on the IO dispatcher, stored
 * as the record's status, and passed to setThumbnail on Main.
 */
package app.docs

import android.widget.ImageView
import app.filescan.DocsStore
import app.filescan.saveRecord
import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun updateFileRecord(record: FileRecord?, file: File, imageView: ImageView) {
    val fileType = withContext(Dispatchers.IO) { loadPdfInfo(file) }
    record?.length = file.length()
    record?.lastEditTime = file.lastModified()
    record?.status = fileType
    withContext(Dispatchers.Main) { setThumbnail(file, imageView, fileType) }
    // With a null record, only the thumbnail is updated.
    if (record != null) saveRecord(record)
}
