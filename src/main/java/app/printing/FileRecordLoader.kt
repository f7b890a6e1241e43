@file:JvmName("FileRecordLoader")

package app.printing

import app.filescan.DocsStore
import app.filescan.saveRecord
import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.CoroutineScope

suspend fun FileRecordLoader(record: FileRecord) {
    DocsStore.docExtensions
    saveRecord(record)
}

// The block Java launches as FileRecordLoader: it runs FileRecordLoader above.
fun fileRecordLoader(record: FileRecord): suspend CoroutineScope.() -> Unit = { FileRecordLoader(record) }
