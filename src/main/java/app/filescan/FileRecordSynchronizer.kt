/*
 * Reconciles scanned files with stored records: records whose files no longer exist go through
 * FileRecordRemover, and each file is paired with its record by absolute path, with a new record
 * created and passed to InsertRecordJob when none matches; output follows the files' order.
 */
package app.filescan

import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun FileRecordSynchronizer(files: List<File>, records: List<FileRecord>): List<Pair<File, FileRecord>> {
    // drop records whose files no longer exist
    records.filter { !File(it.path).exists() }
        .forEach { withContext(Dispatchers.IO) { FileRecordRemover(it.path) } }
    val changes = ArrayList<Pair<File, FileRecord>>(files.count())
    for (file in files) {
        val record = records.find { it.path == file.absolutePath }
            ?: FileRecord(file.absolutePath).also { withContext(Dispatchers.IO) { InsertRecordJob(it) } }
        changes += Pair(file, record)
    }
    return changes
}
