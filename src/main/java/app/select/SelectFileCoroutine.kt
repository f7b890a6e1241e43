package app.select

import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.docs.UriFileCopier
import app.filescan.DocsStore
import app.filescan.deleteByPath
import app.helpers.BaseActivity
import com.test.hftq.select.SelectActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What SelectActivity's pick button leads to (background.TaskRunnable kind 8, the document picked
 * with the system picker): the document is copied into the app's Docs folder (UriFileCopier), added
 * to the document index (deleteByPath: FileRecordAdder), and shown checked in the list, at the top
 * when the list did not hold it yet; the count text follows the selection. A copy that yields no
 * path leaves the list as it was. The loading dialog shows while the copy runs.
 */
class SelectFileCoroutine(
    private val activity: SelectActivity,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BaseActivity.scheduleResumeAction(activity)
        val path = UriFileCopier(uri)
        if (path.isEmpty()) {
            BaseActivity.dismissSplash(activity)
            return
        }
        deleteByPath(path)

        val adapter = activity.adapter
        val items = adapter.items.toMutableList()
        // The list's own entry for the path, or the index's new one, put first.
        var position = items.indexOfFirst { ((it as Pair<*, *>).first as File).absolutePath == path }
        if (position < 0) {
            val entry = DocsStore.state.value.second.firstOrNull { it.first.absolutePath == path }
            if (entry != null) {
                items.add(0, entry)
                adapter.setItems(items)
                position = 0
            }
        }
        if (position >= 0) {
            val selected = adapter.selectedItems
            if (!selected.contains(items[position])) {
                selected.add(items[position])
            }
            adapter.notifyItemChanged(position)
            (activity.`countText$delegate`.value as TextView).text = activity.getString(2131951835, selected.size)
            (activity.`listView$delegate`.value as RecyclerView).scrollToPosition(position)
        }
        BaseActivity.dismissSplash(activity)
    }
}
