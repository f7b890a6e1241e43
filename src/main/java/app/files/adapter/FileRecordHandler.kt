@file:JvmName("FileRecordHandler")

package app.files.adapter

import app.filescan.DocsStore
import app.filescan.saveRecord
import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.CoroutineScope

/**
 * Saves one record through DocsStore and does nothing else.
 */
suspend fun FileRecordHandler(record: FileRecord) {
    saveRecord(record)
}

// The block Java launches as FileRecordHandler: it runs FileRecordHandler above.
fun fileRecordHandler(record: FileRecord): suspend CoroutineScope.() -> Unit = { FileRecordHandler(record) }
