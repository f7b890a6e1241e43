/*
 * Registers a path: if pending has no pair with that path, it adds one and inserts the record
 * through the DAO under lock. It then emits a copy of state with a fresh timestamp and emits the
 * path on ioScope, whether or not anything was added.
 */
@file:JvmName("FileRecordAdder")

package app.filescan

import app.filescan.DocsStore.getDao
import app.filescan.DocsStore.ioScope
import app.filescan.DocsStore.lock
import app.filescan.DocsStore.pending
import app.filescan.DocsStore.state
import com.test.hftq.bean.FileRecord
import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend fun FileRecordAdder(path: String) {
    val file = File(path)
    val fileRecord = FileRecord(path)
    if (pending.none { it.first.path == path }) {
        pending += Pair(file, fileRecord)
        synchronized(lock) {
            getDao()?.insertRecords(fileRecord)
        }
    }
    state.emit(state.value.copy(timestamp = System.currentTimeMillis()))
    ioScope.emit(Pair(path, ""))
}

// The block Java launches as FileRecordAdder: it runs FileRecordAdder above.
fun fileRecordAdder(path: String): suspend CoroutineScope.() -> Unit = { FileRecordAdder(path) }
