@file:JvmName("LoadRecordsTask")

package app.reader

import app.filescan.DocsStore
import app.filescan.saveRecord
import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.CoroutineScope

suspend fun loadRecordsTask(record: FileRecord) {
    // Only forwards the record to DocsStore.saveRecord, suspending until it returns.
    saveRecord(record)
}

// The block Java launches as LoadRecordsTask: it runs loadRecordsTask above.
fun loadRecordsTaskBlock(record: FileRecord): suspend CoroutineScope.() -> Unit = { loadRecordsTask(record) }
