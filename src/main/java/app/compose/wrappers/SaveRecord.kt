package app.compose.wrappers

import app.filescan.DocsStore
import com.test.hftq.bean.FileRecord

/**
 * 保存记录到数据库
 *
 * @param record 文件记录信息
 */
suspend fun saveRecord(record: FileRecord) {
    // Only delegates to DocsStore.saveRecord; nothing else happens here.
    DocsStore.saveRecord(record)
}
