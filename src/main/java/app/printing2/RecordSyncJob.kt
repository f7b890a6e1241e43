@file:JvmName("RecordSyncJob")

package app.printing2

import app.filescan.DocsStore
import app.filescan.saveRecord
import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.CoroutineScope

/**
 * The record is handed to DocsStore unchanged, with no checks here.
 */
suspend fun syncRecord(record: FileRecord) {
    saveRecord(record);
}

// The block Java launches as RecordSyncJob: it runs syncRecord above.
fun recordSyncJob(record: FileRecord): suspend CoroutineScope.() -> Unit = { syncRecord(record) }
