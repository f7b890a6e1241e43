/*
 * Runs FileRenamer for the file and oldName through z on H_2.b. Only when that returns exactly
 * true does it run UpdateFileRecordCoroutine for the record with the same name. False or null
 * skips the update.
 */
@file:JvmName("FileRecordCheckCoroutine")

package app.file.check

import Ya.H_2
import Ya.z
import app.docs.FileRenamer
import app.filescan.UpdateFileRecordCoroutine
import com.test.hftq.bean.FileRecord
import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend fun checkFileRecord(file: File, oldName: String, record: FileRecord) {
    val renamed = z(H_2.b, FileRenamer(null, file, oldName))
    if (renamed != true) return
    z(H_2.b, UpdateFileRecordCoroutine(null, record, oldName))
}

// The block Java launches as FileRecordCheckCoroutine: it runs checkFileRecord above.
fun fileRecordCheckCoroutine(
    file: File,
    oldName: String,
    record: FileRecord,
): suspend CoroutineScope.() -> Unit = { checkFileRecord(file, oldName, record) }
