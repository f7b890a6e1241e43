package app.reader

import app.filescan.DocsStore
import app.filescan.saveRecord
import com.test.hftq.bean.FileRecord

/**
 * Runs in the caller's context; this function switches no dispatcher itself.
 */
suspend fun recordCoroutine(record: FileRecord){
    saveRecord(record)
}
