package app.reader

import app.filescan.DocsStore
import com.test.hftq.bean.FileRecord

/**
 * Runs in the caller's context; this function switches no dispatcher itself.
 */
suspend fun recordCoroutine(record: FileRecord){
    DocsStore.saveRecord(record)
}
