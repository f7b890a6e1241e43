/*
 * Handles a file picked by Uri in the split tool's file list. The content is copied to a local
 * path on the IO dispatcher, and the PDF list is rebuilt and sorted as in SplitPdfFileFilter. The
 * copied file is then moved to the top of the list, selected, and scrolled into view.
 */
package app.split

import android.net.Uri
import app.helpers.dismissSplash
import app.helpers.scheduleResumeAction
import com.test.hftq.tools.split.SplitSelectFileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import Ha.runJava
import com.test.hftq.bean.FileRecord
import app.filescan.DocsStore
import app.filescan.deleteByPath
import app.docs.FileSorter
import app.docs.UriFileCopier

class SplitSelectFileFromUri {
    suspend operator fun invoke(activity: SplitSelectFileActivity, uri: Uri) {
        activity.scheduleResumeAction()
        val path = withContext(Dispatchers.IO) {
            UriFileCopier(uri)
        }
        // On an empty path the method returns early, so the splash stays up and the list is
        // unchanged.
        if (path.isEmpty()) {
            return
        }
        deleteByPath(path)
        val mergedFiles = mutableListOf<Pair<File, *>>()
        for (mergeFile in DocsStore.state.value.second) {
            if (mergeFile.first.extension.equals("pdf", ignoreCase = true)) {
                mergedFiles.add(mergeFile)
            }
        }
        val list = withContext(Dispatchers.Default) {
            runJava<List<Pair<File, FileRecord>>>(FileSorter(mergedFiles, null))
        }
        // The match is by absolute path. If the copied file is not in the sorted list,
        // selectedItem is null, the order is kept, and setSelectedItem receives null.
        val selectedItem = list.firstOrNull { it.first.absolutePath == path }
        // The list is reordered before insertAdItems runs, so a list of [A, B, C] with C picked
        // becomes [C, A, B].
        activity.adapter.setItems(SplitSelectFileActivity.insertAdItems(activity, list.toMutableList().also {
            if (selectedItem != null) {
                it.remove(selectedItem)
                it.add(0, selectedItem)
            }
        }))
        activity.adapter.setSelectedItem(selectedItem)
        // The confirm button is enabled even when selectedItem is null.
        activity.getConfirmButton().isEnabled = true
        activity.getRecyclerView().scrollToPosition(0)
        activity.dismissSplash()
    }
}
