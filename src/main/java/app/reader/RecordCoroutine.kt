package app.reader

import app.filescan.DocsStore
import app.filescan.saveRecord
import app.widget.refreshRecentFilesWidgets
import com.test.hftq.application.RBApplication
import com.test.hftq.bean.FileRecord

/**
 * Runs in the caller's context; this function switches no dispatcher itself.
 */
suspend fun recordCoroutine(record: FileRecord){
    saveRecord(record)
    // The recent-files widgets rebuild from the saved index.
    RBApplication.instance?.let { refreshRecentFilesWidgets(it) }
}
