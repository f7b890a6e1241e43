@file:JvmName("LoadPdfFromUriCoroutine")

package app.merge

import android.net.Uri
import java.io.File
import app.docs.copyUri
import app.filescan.DocsStore
import app.filescan.deleteByPath
import app.helpers.BaseActivity
import com.test.hftq.R
import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.merge.MergeSelectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun MergeSelectActivity.loadPdfFromUri(uri: Uri) {
    BaseActivity.scheduleResumeAction(this)
    val path = withContext(Dispatchers.IO) { copyUri(uri) }
    // An empty path means nothing was copied, so the list is left untouched.
    if (path.isEmpty()) {
        return
    }
    // Removes any stored entry for the copied path before the state is read.
    deleteByPath(path)
    val allItems = DocsStore.state.value.second.filter {
        it.first.extension.equals("pdf", ignoreCase = true)
    }.toMutableList()
    // If no entry matches the path, the list and the selection stay unchanged.
    val newItem = allItems.find { it.first.absolutePath == path }
    if (newItem != null) {
        // Entries without a record get a default one for their path
        val selectedItems = (adapter.checkedItems as ArrayList<Pair<File, FileRecord>>).map { item ->
            if (item.second == null) {
                Pair(item.first, FileRecord(item.first.absolutePath))
            } else {
                item
            }
        }.toMutableList()
        // The new file goes first, ahead of the files checked earlier.
        selectedItems.add(0, newItem)
        // Checked files move to the top in that order. removeAll matches them by file path.
        allItems.removeAll { entry -> selectedItems.any { it.first.absolutePath == entry.first.absolutePath } }
        allItems.addAll(0, selectedItems)
        val items = MergeSelectActivity.insertAdItems(allItems)
        adapter.run {
            // The merge list's checked files (the adapter holds them untyped).
            @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
            val checkedItems = checkedItems as ArrayList<Pair<File, FileRecord>>
            setItems(items)
            checkedItems.clear()
            checkedItems.addAll(selectedItems)
            getSelectionCountText().text = getString(
                R.string.merge_select_count,
                checkedItems.size
            )
            // A merge needs at least two checked files.
            confirmButton.isEnabled = checkedItems.size > 1
        }
    }

    BaseActivity.dismissSplash(this)
}

// The block Java launches as LoadPdfFromUriCoroutine: it runs loadPdfFromUri above.
fun loadPdfFromUriCoroutine(
    activity: MergeSelectActivity,
    uri: Uri,
): suspend CoroutineScope.() -> Unit = { activity.loadPdfFromUri(uri) }
