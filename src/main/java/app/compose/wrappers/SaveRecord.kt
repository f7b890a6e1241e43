@file:JvmName("SaveRecord")

package app.compose.wrappers

import app.filescan.DocsStore
import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.CoroutineScope

/**
 * 保存记录到数据库
 *
 * @param record 文件记录信息
 */
suspend fun saveRecord(record: FileRecord) {
    // Only delegates to DocsStore.saveRecord; nothing else happens here.
    app.filescan.saveRecord(record)
}

// The block Java launches as SaveRecord: it runs saveRecord above.
fun saveRecordBlock(record: FileRecord): suspend CoroutineScope.() -> Unit = { saveRecord(record) }
