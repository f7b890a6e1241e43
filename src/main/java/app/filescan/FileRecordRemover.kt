/*
 * Undoes FileRecordAdder for one path: it drops matching pending pairs, deletes the record through
 * the DAO under lock, then emits a fresh timestamp and the path. Exceptions are printed and
 * reported, not rethrown.
 */
package app.filescan

import app.filescan.DocsStore.getDao
import app.filescan.DocsStore.ioScope
import app.filescan.DocsStore.lock
import app.filescan.DocsStore.pending
import app.filescan.DocsStore.state
import crash.ErrorReporter

suspend fun FileRecordRemover(path: String) {
    try {
        // Read before removeIf, since afterwards the pair is gone.
        val record = pending.firstOrNull { it.first.absolutePath == path }?.second
        pending.removeIf { it.first.absolutePath == path }
        synchronized(lock) {
            record?.let {
                getDao()?.deleteRecords(it)
            }
        }
        state.emit(state.value.copy(timestamp = System.currentTimeMillis()))
        ioScope.emit(Pair(path, ""))
    } catch (e: Exception) {
        e.printStackTrace()
        ErrorReporter.report(e)
    }
}
