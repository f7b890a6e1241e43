@file:JvmName("LoadRecordsTask")

package app.reader

import app.filescan.DocsStore
import app.filescan.saveRecord
import app.widget.refreshRecentFilesWidgets
import com.test.hftq.application.RBApplication
import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.CoroutineScope

suspend fun loadRecordsTask(record: FileRecord) {
    // Forwards the record to DocsStore.saveRecord, suspending until it returns; then the
    // recent-files widgets rebuild from the saved index.
    saveRecord(record)
    RBApplication.instance?.let { refreshRecentFilesWidgets(it) }
}

// The block Java launches as LoadRecordsTask: it runs loadRecordsTask above.
fun loadRecordsTaskBlock(record: FileRecord): suspend CoroutineScope.() -> Unit = { loadRecordsTask(record) }
