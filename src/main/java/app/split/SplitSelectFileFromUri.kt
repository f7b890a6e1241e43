package app.split

import android.net.Uri
import app.helpers.dismissSplash
import app.helpers.scheduleResumeAction
import com.test.hftq.tools.split.SplitSelectFileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class SplitSelectFileFromUri {
    suspend operator fun invoke(activity: SplitSelectFileActivity, uri: Uri) {
        activity.scheduleResumeAction()
        val path = withContext(Dispatchers.IO) {
            UriFileCopier(uri).copy()
        }
        // An empty path returns early, so the splash stays up and the list is left unchanged.
        if (path.isEmpty()) {
            return
        }
        DocsStore.deleteByPath(path)
        val mergedFiles = mutableListOf<Pair<*, File>>()
        for (mergeFile in DocsStore.state.value.third) {
            if (mergeFile.second.extension.equals("pdf", ignoreCase = true)) {
                mergedFiles.add(mergeFile)
            }
        }
        val list = withContext(Dispatchers.Default) {
            FileSorter(mergedFiles).sort()
        }
        // The copied file is moved to the top and preselected. If no entry matches, the sorted
        // order stays and null is selected.
        val selectedItem = list.firstOrNull { it.second.absolutePath == path }
        activity.adapter.setItems(SplitSelectFileActivity.insertAdItems(activity, list.toMutableList().also {
            if (selectedItem != null) {
                it.remove(selectedItem)
                it.add(0, selectedItem)
            }
        }))
        activity.adapter.setSelectedItem(selectedItem)
        activity.confirmButton.isEnabled = true
        // Scrolling to 0 brings the moved entry into view.
        activity.recyclerView.scrollToPosition(0)
        activity.dismissSplash()
    }
}
