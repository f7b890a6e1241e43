package app.reader

import app.filescan.DocsStore
import com.test.hftq.bean.FileRecord

suspend fun loadRecordsTask(record: FileRecord) {
    // Only forwards the record to DocsStore.saveRecord, suspending until it returns.
    DocsStore.saveRecord(record)
}
