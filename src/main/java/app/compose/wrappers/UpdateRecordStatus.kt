/*
 * Works out a record's status from the file on the IO dispatcher, copies the file's current
 * modification time and length into the record, and then saves it.
 */
package app.compose.wrappers

import app.docs.fileInfoFlow
import app.filescan.DocsStore
import app.filescan.saveRecord
import com.test.hftq.bean.FileRecord
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新记录的状态信息
 * 重新读取文件的状态并更新数据库记录
 *
 * @param record 需要更新的文件记录对象
 * @param file 对应的物理文件对象
 */
suspend fun CoroutineScope.updateRecordStatus(record: FileRecord, file: File) {
    // 在 IO 线程从 fileInfoFlow 取得状态值
    val status = withContext(Dispatchers.IO) {
        bb.F_2.g(fileInfoFlow(file))
    }
    record.setStatus(status,this)
    record.lastEditTime = file.lastModified()
    record.length = file.length()
    // The save comes last, so the stored record holds the new status, time and length together.
    saveRecord(record)
}
