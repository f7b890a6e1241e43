/*
 * Sets the PDF reader's fileInfo from the copied path in the shared Ref, preferring DocsStore's
 * indexed entry.
 */
package app.reader

import app.filescan.DocsStore
import com.test.hftq.bean.FileRecord
import com.test.hftq.reader.PDFReaderActivity
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The PDF reader's last step after a content Uri was copied to a file and indexed
 * (UriLoadSafeCoroutine, on the main thread): the reader takes that file's index entry as its
 * document, or a fresh record for the path when the index has none yet, as onCreate does for a
 * path. The view itself was already opened from the Uri.
 */
internal fun ITPSelectTask(activity: PDFReaderActivity, holder: Ref.ObjectRef<String?>) {
    val path = holder.element ?: ""
    // The match is by exact absolute path text; the first such entry wins.
    val entry = DocsStore.state.value.second.firstOrNull { it.first.absolutePath == path }
    activity.fileInfo = entry ?: kotlin.Pair(File(path), FileRecord(path))
}
