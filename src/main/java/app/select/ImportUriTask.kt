/*
 * Copies a picked Uri to a temporary file, calls deleteByPath on the copied path, then reloads and
 * sorts the selection list and preselects the row for the copy. The holder carries the copied path
 * across calls. When it already holds a non-empty value, importUri does nothing, so each holder
 * imports only once. importUriTask wraps the call as a coroutine block for Java callers.
 */
@file:JvmName("ImportUriTask")

package app.select

import android.net.Uri
import app.docs.FileSorter
import app.filescan.DocsStore
import app.filescan.deleteByPath
import app.helpers.BaseActivity
import com.test.hftq.tools.select.ToolsSelectActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import Ha.runJava
import java.io.File
import com.test.hftq.bean.FileRecord

suspend fun importUri(holder: Ref.ObjectRef<String?>, activity: ToolsSelectActivity, uri: Uri) {
    if (holder.element.isNullOrEmpty()) {
        BaseActivity.scheduleResumeAction(activity)
        val path = withContext(Dispatchers.IO) { uri.toTempCopy() }
        holder.element = path
        BaseActivity.dismissSplash(activity)

        // An empty or null path from toTempCopy ends the import with the list unchanged.
        if (!holder.element.isNullOrEmpty()) {
            holder.element?.let { deleteByPath(it) }

            val base = withContext(Dispatchers.IO) { runJava<List<Pair<File, FileRecord>>>(SelectedFilesFilter(activity, null)) }
            val sorted = withContext(Dispatchers.Default) { runJava<List<Pair<File, FileRecord>>>(FileSorter(base, null)) }
            // The copy is matched by absolute path; no match leaves the selection null.
            val selected = sorted.firstOrNull { it.first.absolutePath == holder.element }

            activity.adapter.setSelected(selected)
            activity.adapter.submit(ToolsSelectActivity.insertAdItems(activity, sorted))
        }
    }
}

// The block Java launches as ImportUriTask: it runs importUri above.
fun importUriTask(
    holder: Ref.ObjectRef<String?>,
    activity: ToolsSelectActivity,
    uri: Uri,
): suspend CoroutineScope.() -> Unit = { importUri(holder, activity, uri) }
