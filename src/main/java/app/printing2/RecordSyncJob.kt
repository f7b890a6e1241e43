package app.printing2

import app.filescan.DocsStore
import com.test.hftq.bean.FileRecord

/**
 * The record is handed to DocsStore unchanged, with no checks here.
 */
suspend fun syncRecord(record: FileRecord) {
    DocsStore.saveRecord(record);
}
