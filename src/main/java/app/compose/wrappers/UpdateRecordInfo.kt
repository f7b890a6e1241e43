/*
 * Refreshes a record's size, modification time and info text from the file on disk, then saves the
 * record. Only the text is built on the IO dispatcher, and length and lastModified are read again
 * afterwards.
 */
package app.compose.wrappers

import app.docs.dateFormat
import app.docs.formatFileSize
import app.filescan.DocsStore
import app.filescan.saveRecord
import com.test.hftq.bean.FileRecord
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新记录信息（如大小、修改时间、文件信息文本）
 * 用于实时刷新已有记录的元数据
 *
 * @param record 需要更新的文件记录对象
 * @param file 对应的物理文件对象
 */
suspend fun CoroutineScope.updateRecordInfo(
    record: FileRecord,
    file: File
) {
    // 在 IO 线程拼出 "大小  修改时间" 文本
    val info = withContext(Dispatchers.IO) {
        val sizeText = formatFileSize(file)
        val dateText: String = dateFormat.format(Date(file.lastModified()))
        "$sizeText  $dateText"
    }
    // These values come from a second read of the file, so they can differ from the text if the
    // file changes in between.
    record.length = file.length()
    record.lastEditTime = file.lastModified()
    record.setFileInfo(info,this)
    saveRecord(record)
}
