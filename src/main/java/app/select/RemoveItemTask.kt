/*
 * Removes the row at pos from the adapter and drops ad placeholder rows. It then re-sorts the rest
 * with FileSorter, puts ads back in, submits the list and disables actionButton.
 */
package app.select

import app.docs.FileSorter
import com.test.hftq.tools.select.ToolsSelectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import Ha.runJava
import java.io.File
import com.test.hftq.bean.FileRecord

suspend fun removeItem(activity: ToolsSelectActivity, pos: Int) {
        val mut = activity.adapter.items.toMutableList()
        // pos indexes the adapter's current items, ads included, so an index outside that range
        // throws.
        mut.removeAt(pos)

    // Ad placeholder rows are left out before the list is sorted again
    val clean = mut.filterNot { entry -> entry.first.path.contains("AD_ITEM_PATH") }
    val sorted = withContext(Dispatchers.Default) { runJava<List<Pair<File, FileRecord>>>(FileSorter(clean, null)) }
    activity.adapter.submit(ToolsSelectActivity.insertAdItems(activity, sorted))
        activity.adapter.notifyItemRemoved(pos)
        activity.actionButton.isEnabled = false
}
