package app.select

import app.helpers.BaseActivity
import com.test.hftq.tools.select.ToolsSearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSearchResults(activity: ToolsSearchActivity) {
    BaseActivity.scheduleResumeAction(activity)
    // Filtering runs on IO. Results are stored before they are shown, and the splash is dismissed
    // last.
    activity.results = withContext(Dispatchers.IO) { filterFiles(activity) }
    ToolsSearchActivity.showResults(activity, activity.results)
    BaseActivity.dismissSplash(activity)
}
