/*
 * Refreshes the selection list in three steps. CachedPage runs on the main thread, filterByCount
 * builds the new list on IO, and RecycleBitmapTask receives that list on the main thread.
 */
package app.select

import com.test.hftq.tools.select.ToolsSelectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshList(activity: ToolsSelectActivity) {
    withContext(Dispatchers.Main) { CachedPage(activity) }
    val newList = withContext(Dispatchers.IO) { filterByCount(activity) }
    withContext(Dispatchers.Main) { RecycleBitmapTask(activity, newList) }
}
