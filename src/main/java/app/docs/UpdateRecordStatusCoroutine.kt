/*
 * Stamps the record with the given status and the file's current modified time and length, then
 * persists it through saveRecord.
 */
package app.docs

import app.filescan.DocsStore
import app.filescan.saveRecord
import com.test.hftq.bean.FileRecord
import java.io.File

suspend fun updateRecordStatus(
    fileEntry: Pair<File, FileRecord>,
    status: Int
) {
    val file = fileEntry.first
    val fileRecord = fileEntry.second
    fileRecord.status = status
    fileRecord.lastEditTime = file.lastModified()
    fileRecord.length = file.length()
    saveRecord(fileRecord)
}
