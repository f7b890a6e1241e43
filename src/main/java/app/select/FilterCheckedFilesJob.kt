package app.select

import app.docs.pdfStatus
import app.filescan.DocsStore
import com.test.hftq.tools.select.ToolsSelectActivity

/**
 * Filters a single snapshot of the store; files must also be checked in extraView.
 */
suspend fun FilterCheckedFilesJob(activity: ToolsSelectActivity) =
    DocsStore.state.value.second.filter { file ->
        // In modes 1 and 2 only files whose status equals the mode are kept
        file.first.extension in activity.extraView.value && when (activity.mode) {
            1 -> pdfStatus(file) == 1
            2 -> pdfStatus(file) == 2
            else -> true
        }
    }
