/*
 * Loads search results off the main thread through filterFiles, stores them in activity.results
 * and shows them, with scheduleResumeAction and dismissSplash around the load.
 * loadSearchResultsTask wraps this as a coroutine block for Java callers.
 */
@file:JvmName("LoadSearchResultsTask")

package app.select

import app.helpers.BaseActivity
import com.test.hftq.tools.select.ToolsSearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun loadSearchResults(activity: ToolsSearchActivity) {
    BaseActivity.scheduleResumeAction(activity)
    activity.results = withContext(Dispatchers.IO) { filterFiles(activity) }
    ToolsSearchActivity.showResults(activity, activity.results)
    BaseActivity.dismissSplash(activity)
}

// The block Java launches as LoadSearchResultsTask: it runs loadSearchResults above.
fun loadSearchResultsTask(activity: ToolsSearchActivity): suspend CoroutineScope.() -> Unit = {
    loadSearchResults(activity)
}
