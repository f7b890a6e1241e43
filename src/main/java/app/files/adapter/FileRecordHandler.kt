package app.files.adapter

import app.filescan.DocsStore
import com.test.hftq.bean.FileRecord

/**
 * Saves one record through DocsStore and does nothing else.
 */
suspend fun FileRecordHandler(record: FileRecord) {
    DocsStore.saveRecord(record)
}
