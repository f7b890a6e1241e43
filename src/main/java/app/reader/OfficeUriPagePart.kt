/*
 * Finishes opening a copied document in the office reader. It reads the path from the shared Ref,
 * finds its entry in DocsStore's index, and sets the activity's file and record and
 * BaseFrameView's page before posting the layout runnable, so those fields are in place when the
 * runnable runs later. The analytics event is sent last.
 */
package app.reader

import android.widget.TextView
import app.analytics.AnalyticsLogger
import app.docs.baseName
import app.filescan.DocsStore
import app.widget2.BaseFrameView
import com.test.hftq.bean.FileRecord
import com.test.hftq.reader.OfficeReaderActivity
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The office reader's last step after a content Uri was copied to a file and indexed
 * (uriLoadCoroutine, on the main thread; the first commit names it PagePart): what onCreate does
 * for a known path, with the copied file's path. The reader takes the file's index entry (file,
 * record, last read page, title), and opens the file once laid out with the runnable's kind that
 * also shows or hides the title view (onCreate could not tell a spreadsheet before the copy).
 * A reader whose copy failed (no path, or an empty one) stays as it is.
 */
internal fun PagePart(activity: OfficeReaderActivity, holder: Ref.ObjectRef<String?>) {
    val path = holder.element
    if (path.isNullOrEmpty()) return
    // The copy was just added to the index; a fresh record stands in if the index has no entry yet.
    val entry = DocsStore.state.value.second.find { it.first.absolutePath == path }
        ?: kotlin.Pair(File(path), FileRecord(path))
    activity.file = entry.first
    activity.fileRecord = entry.second
    // sharedCount is static, so it is shared by all views; with no last read page it is 1.
    BaseFrameView.sharedCount = entry.second?.lastReadPage ?: 1
    (activity.titleViewLazy.value as TextView).text = entry.first.baseName
    // Posting runs the runnable later on the view's queue, after this function has returned.
    activity.frameView.post(OfficeLayoutUpdateRunnable(activity, holder, 1))
    var extension = entry.first.extension.lowercase()
    // Report "docx" as "doc", "xlsx" as "xls" and so on, as onCreate does.
    if (extension.endsWith("x")) {
        extension = extension.substring(0, extension.length - 1)
    }
    AnalyticsLogger.logEvent(null, "openfile_$extension")
}
