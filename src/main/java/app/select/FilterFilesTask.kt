/*
 * Collects DocsStore entries for the search screen. It keeps entries whose extension is listed in
 * activity.footerView and, when activity.toolbar is 1 or 2, whose pdfStatus equals it. Entries
 * stay in store order, unsorted.
 */
package app.select

import app.docs.pdfStatus
import app.filescan.DocsStore
import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.select.ToolsSearchActivity
import java.io.File

suspend fun filterFiles(activity: ToolsSearchActivity): List<Pair<File, FileRecord?>> {
    val result = mutableListOf<Pair<File, FileRecord?>>()
    DocsStore.state.value.second.forEach { entry ->
        if ((activity.footerView.value as Collection<*>).contains(entry.first.extension)) {
            // Any toolbar value other than 1 or 2 adds the entry without a pdfStatus check.
            when (activity.toolbar.value) {
                1 -> {
                    if (pdfStatus(entry) == 1) {
                        result += entry
                    }
                }

                2 -> {
                    if (pdfStatus(entry) == 2) {
                        result += entry
                    }
                }

                else -> result += entry
            }
        }
    }

    return result
}
