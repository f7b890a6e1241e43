package app.printing

import app.filescan.DocsStore
import com.test.hftq.bean.FileRecord

suspend fun FileRecordLoader(record: FileRecord) {
    DocsStore.docExtensions
    DocsStore.saveRecord(record)
}
